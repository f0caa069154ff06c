/*
 * ArrayAdapter that can copy out all its items, or replace them all at once with a single change
 * notification.
 */
package com.draritia.onlinedictionary.legacy.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExtendedArrayAdapter<T> extends ArrayAdapter<T> {
    
    public ExtendedArrayAdapter(Context context, int resource) {
        super(context, resource);
    }
    
    public List<T> getAllItems() {
        List<T> items = new ArrayList<T>(getCount());
        for (int index = 0; index < getCount(); index++) {
            items.add(getItem(index));
        }
        
        return items;
    }
    
    public void setItems(List<T> items) {
        clear();
        
        // Turning notification off during the adds avoids one refresh per item;
        // notifyDataSetChanged then refreshes once for the whole batch.
        setNotifyOnChange(false);
        for (T item : items) {
            add(item);
        }
        setNotifyOnChange(true);
        notifyDataSetChanged();
    }
}
