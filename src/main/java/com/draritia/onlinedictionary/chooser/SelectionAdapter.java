/*
 * Adapter for the selection dialog list. It turns each Language or Dictionary item into a
 * ListSelectionItem row and any other object into a plain Error label.
 */
package com.draritia.onlinedictionary.chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.chooser.listitem.ListSelectionItem;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;

import java.util.List;

public class SelectionAdapter extends BaseAdapter {

  private static final String TAG = SelectionAdapter.class.getSimpleName();
  private Context mContext;
  private List<Object> mChoices = null;
  /**
   * Passed on to every row; SelectionDialogFragment turns it on only for the source list.
   */
  private boolean mSpeechRecognition;
  
  public SelectionAdapter(Context context, boolean showSpeechRecognition) {
    mContext = context;
    mSpeechRecognition = showSpeechRecognition;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    
    // Creates a new view on each call and does not reuse convertView.
    Object obj = getItem(position);
    if (obj instanceof Language) {
      view = new ListSelectionItem(mContext, (Language) obj, mSpeechRecognition);
    }
    else if (obj instanceof Dictionary) {
      view = new ListSelectionItem(mContext, (Dictionary) obj, mSpeechRecognition);
    }
    else {
      TextView textView = new TextView(mContext);
      view = textView;
      textView.setTextColor(mContext.getResources().getColor(R.color.black));
      textView.setText("Error");
    }

    return view;
  }
  
  @Override
  public int getCount() {
    // Returns zero before setItems, so the list shows nothing and getItem is never called on the
    // null list.
    return null == mChoices ? 0 : mChoices.size();
  }

  @Override
  public Object getItem(int position) {
    return mChoices.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  /**
   * Stores the given list reference rather than a copy, then redraws the ListView through
   * notifyDataSetChanged.
   */
  public void setItems(List<Object> choiceItems) {
    mChoices = choiceItems;
    notifyDataSetChanged();
  }
}
