/*
 * Feeds a RecyclerView with headword suggestions mixed with load-more rows. getItemViewType turns
 * each model's type into NORMAL or LOAD_MORE. onCreateViewHolder and onBindViewHolder use that
 * code to pick the layout, the holder and the casts. Two setters replace the list and refresh
 * every row, and getListItemsAsHeadwords extracts only the headword models.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionLoadMoreDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelType;

import java.util.ArrayList;
import java.util.List;

public class AutocompletionHeadwordRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int NORMAL = 0;
  private static final int LOAD_MORE = 1;
  private List<AutoCompletionDisplayModel> listItems = new ArrayList<>();

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;

    // Everything that is not LOAD_MORE is inflated as a headword row.
    if (viewType == LOAD_MORE) {
      view = inflater.inflate(R.layout.view_autocompletion_load_more_item, parent, false);
      return new AutoCompletionLoadMoreItemViewHolder(view);
    } else {
      view = inflater.inflate(R.layout.view_autocompletion_list_item, parent, false);
      return new AutoCompletionHeadwordItemViewHolder(view);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The casts require every non-load-more model to be an AutoCompletionHeadwordDisplayModel,
    // otherwise ClassCastException is thrown.
    if (getItemViewType(
        position) == LOAD_MORE) ((AutoCompletionLoadMoreItemViewHolder) holder).bind(
        (AutoCompletionLoadMoreDisplayModel) listItems.get(position));
    else ((AutoCompletionHeadwordItemViewHolder) holder).bind(
        (AutoCompletionHeadwordDisplayModel) listItems.get(position));
  }

  @Override public int getItemCount() {
    return listItems.size();
  }

  @Override public int getItemViewType(int position) {
    // Every type other than LOAD_MORE maps to NORMAL.
    if (listItems.get(position).getType() == AutocompletionModelType.LOAD_MORE) return LOAD_MORE;
    else {
      return NORMAL;
    }
  }

  public void setListItems(List<AutoCompletionDisplayModel> displayModels) {
    // The given list is stored by reference, so mutations made by the caller reach the adapter
    // unannounced.
    listItems = displayModels;
    notifyDataSetChanged();
  }

  public void setHeadwordItems(List<AutoCompletionHeadwordDisplayModel> displayModels) {
    // Copying into a new list of the base type lets headword-only input be stored as
    // List<AutoCompletionDisplayModel>. It also means later changes to the caller's list are not
    // seen.
    listItems = new ArrayList<>(displayModels);
    notifyDataSetChanged();
  }

  public List<AutoCompletionDisplayModel> getListItems() {
    // This returns the live internal list.
    return listItems;
  }

  /**
   * A new list is built on each call, so changing it does not affect the adapter.
   */
  public List<AutoCompletionHeadwordDisplayModel> getListItemsAsHeadwords() {
    List<AutoCompletionHeadwordDisplayModel> items = new ArrayList<>();

    for (AutoCompletionDisplayModel model : listItems) {
      // Only HEADWORD entries are kept. For example [headword A, headword B, load more] yields [A,
      // B].
      if (model.getType() == AutocompletionModelType.HEADWORD) {
        items.add((AutoCompletionHeadwordDisplayModel) model);
      }
    }

    return items;
  }
}
