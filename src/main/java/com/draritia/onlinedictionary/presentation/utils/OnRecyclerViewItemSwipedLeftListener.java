/*
 * Contract for receiving the view holder of a swiped RecyclerView row.
 */
package com.draritia.onlinedictionary.presentation.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface OnRecyclerViewItemSwipedLeftListener {
    void onSwipedLeft(RecyclerView.ViewHolder viewHolder);
}
