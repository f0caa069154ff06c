/*
 * Feeds a ListView with TranslationLanguage choices. setItems swaps in a list and notifies
 * observers, and getCount reports the list's size. getView wraps each item in a ListSelectionItem
 * that shows a microphone or not, according to the constructor flag.
 */
package com.draritia.onlinedictionary.translation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draritia.onlinedictionary.chooser.listitem.ListSelectionItem;

import java.util.List;

public class TranslationSelectionAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = TranslationSelectionAdapter.class.getSimpleName();
	
    private List<TranslationLanguage> mChoices;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mShowMic;

    public TranslationSelectionAdapter(Context context, boolean shouldShowMic) {
    	mShowMic = shouldShowMic;
        mChoices = null;
        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public View getView(int position, View convertView, ViewGroup parent) {   	
        return new ListSelectionItem(mContext, getItem(position), mShowMic);
    }
    
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows before setItems is called.
        return (mChoices == null) ? 0 : mChoices.size();
    }

    public TranslationLanguage getItem(int position) {
        // Assumes setItems has supplied a non-null list that covers position.
        return mChoices.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    
    public void setItems(List<TranslationLanguage> choiceItems) {
    	mChoices = choiceItems;
    	notifyDataSetChanged();
    }
}
