/*
 * Draws a divider drawable above each row of a RecyclerView. onDraw walks only the children
 * currently attached to the parent and calls addTopDivider for each. addTopDivider sizes the one
 * shared drawable to a strip as tall as its intrinsic height, ending exactly at the child's top
 * edge, and paints it onto the canvas that the parent passes in.
 */
package com.draritia.onlinedictionary.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;

public class HistoryItemDivider extends RecyclerView.ItemDecoration {

    /**
     * One drawable instance serves every child, so its bounds must be reset before each draw call,
     * as addTopDivider does.
     */
    private final Drawable darkDivider;

    public HistoryItemDivider(Context context) {
        darkDivider = ContextCompat.getDrawable(context, R.drawable.dark_divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = parent.getChildAt(childIndex);
            addTopDivider(parent, child, canvas);
        }
    }

    private void addTopDivider(RecyclerView parent, View child, Canvas canvas) {
        int left = parent.getPaddingLeft() + child.getLeft() + child.getPaddingLeft();
        // The right edge subtracts child.getLeft() to mirror the left inset; for example, with a
        // parent width of 1080, no parent padding, a child left of 0 and 16 px of child padding on
        // each side, the strip runs from 16 to 1064.
        int right = parent.getWidth() - parent.getPaddingRight() - child.getLeft() - child.getPaddingRight();
        // The strip sits just above the child; with a child top of 200 and an intrinsic height of
        // 2, it covers 198 to 200.
        int top = child.getTop() - darkDivider.getIntrinsicHeight();
        int bottom = top + darkDivider.getIntrinsicHeight();
        darkDivider.setBounds(left, top, right, bottom);
        darkDivider.draw(canvas);
    }
}
