/*
 * Supplies the three fixed rows of the options dialog: search both ways, search one way, and swap
 * languages. The latter two rows are filled in with the two language names.
 */
package com.draritia.onlinedictionary.chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.chooser.listitem.ListOptionItem;

public class OptionsAdapter extends BaseAdapter
{
  protected static final String TAG = OptionsAdapter.class.getSimpleName();
  
  public enum Option {
    Direction,
    Switch
  };
  
  protected Context mContext;
  protected String mFirst;
  protected String mSecond;
  
  public OptionsAdapter(Context context, String firstLang, String secondLang)
  {
    mContext = context;
    mFirst = firstLang;
    mSecond = secondLang;
  }
  
  /**
   * The count is fixed, and positions 0, 1 and 2 must stay in the order that
   * OptionsDialogFragment.onItemSelected maps to BOTH, ONE and swap.
   */
  @Override
  public int getCount() {
    return 3;
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  /**
   * Builds a new ListOptionItem on each call, and the format strings receive the first and second
   * names in that order. A position outside 0 to 2 gets the text error and no image.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    String text;
    int imageResId = 0;
    String fmt;
    
    switch(position) {
      case 0: {
        text = mContext.getString(R.string.main_option_search_in_both);
        imageResId = R.drawable.ic_both_directions_dark;
        break;
      }
      case 1: {
        fmt = mContext.getString(R.string.main_option_search_in_one);
        text = String.format(fmt, mFirst, mSecond);
        imageResId = R.drawable.ic_one_direction_dark;
        break;
      }
      case 2: {
        fmt = mContext.getString(R.string.main_option_swap_languages);
        text = String.format(fmt, mFirst, mSecond);
        imageResId = R.drawable.ic_swap_dark;
        break;
      }
      default: {
        text = "error";
      }
    }

    return new ListOptionItem(mContext, text, imageResId, position);
  }
}
