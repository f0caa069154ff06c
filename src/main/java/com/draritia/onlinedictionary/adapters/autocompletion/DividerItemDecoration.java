/*
 * Draws a divider above every visible row except the one at adapter position 0. Each divider is
 * inset horizontally on both sides by the autocompletion item spacing. The drawable and the inset
 * are resolved once in the constructor and reused on every draw.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable darkDivider;
    private final int cellOffset;

    public DividerItemDecoration(Context context) {
        darkDivider = ContextCompat.getDrawable(context, R.drawable.dark_divider);
        cellOffset = context.getResources().getDimensionPixelSize(R.dimen.autocompletion_list_item_spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are visited, not every adapter
        // item.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // An item without an adapter position reports NO_POSITION (-1), which fails the check
            // below and gets no divider.
            int position = parent.getChildAdapterPosition(child);

            // Don't draw divider at the top of the list.
            if (position > 0) {
                addTopDivider(parent, child, c);
            }
        }
    }

    private void addTopDivider(RecyclerView parent, View child, Canvas c) {
        // Example: with no padding, a 16px offset and a width of 400, the divider spans x from 16
        // to 384.
        int left = parent.getPaddingLeft() + cellOffset;
        int right = parent.getWidth() - parent.getPaddingRight() - cellOffset;

        int top = child.getTop();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The top margin is subtracted so the divider sits above the margin. Example: top 100,
        // margin 8 and a 2px drawable give bounds 90 to 92.
        top -= params.topMargin;
        top -= darkDivider.getIntrinsicHeight();

        int bottom = top + darkDivider.getIntrinsicHeight();

        darkDivider.setBounds(left, top, right, bottom);
        darkDivider.draw(c);
    }
}
