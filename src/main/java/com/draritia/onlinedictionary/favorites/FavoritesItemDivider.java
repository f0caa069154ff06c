/*
 * Item decoration that draws a dark divider drawable beneath every visible row of a RecyclerView,
 * including the last one.
 */
package com.draritia.onlinedictionary.favorites;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;

public class FavoritesItemDivider extends RecyclerView.ItemDecoration {

    private Drawable darkDivider;

    FavoritesItemDivider(Context context) {
        darkDivider = ContextCompat.getDrawable(context, R.drawable.dark_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            addDivider(c, parent, child);
        }
    }

    /**
     * Spans the parent width minus the parent's and the row's horizontal padding, starts below the
     * row's bottom margin, and is as tall as the drawable's intrinsic height.
     */
    private void addDivider(Canvas c, RecyclerView parent, View child) {
        int left = parent.getPaddingLeft() + child.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight() - child.getPaddingRight();

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + darkDivider.getIntrinsicHeight();

        darkDivider.setBounds(left, top, right, bottom);
        darkDivider.draw(c);
    }
}
