/*
 * A list row view for one search-history entry. The constructor inflates the row layout into this
 * LinearLayout and then shows the entry's word. inflateView must run before setHistoryEntry,
 * because the text view is looked up only during inflation.
 */
package com.draritia.onlinedictionary.history.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.completion.CompletionEntry;
import com.draritia.onlinedictionary.history.HistoryEntry;

public class ListItemHistoryEntry extends LinearLayout {

    private static final String TAG = ListItemHistoryEntry.class.getSimpleName();
    
    protected TextView mText;
    protected ImageView mFlag;
    protected CompletionEntry mEntry;
    
    public ListItemHistoryEntry(Context ctx, HistoryEntry entry) { 
        super(ctx);
        inflateView();
        setHistoryEntry(entry);
    }
    
    /**
     * Can be called again to reuse the row for another entry; only the word is shown.
     */
    public void setHistoryEntry(HistoryEntry entry) {
        mText.setText(entry.getWord());
    }
    
    private void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_history, this);
        mText = (TextView)findViewById(R.id.list_item_history_entry_text);
    }
}
