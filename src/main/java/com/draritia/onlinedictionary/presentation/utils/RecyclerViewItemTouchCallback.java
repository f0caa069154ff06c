/*
 * Swipe handling for a RecyclerView through ItemTouchHelper. Drags never move rows, and each
 * completed swipe is handed to the supplied listener. While a row is being swiped left, a red
 * strip is painted in the gap it leaves, and then the row itself is drawn.
 */
package com.draritia.onlinedictionary.presentation.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    private OnRecyclerViewItemSwipedLeftListener onRecyclerViewItemSwipedLeftListener;

    public RecyclerViewItemTouchCallback(int dragDirs, int swipeDirs,
                                         OnRecyclerViewItemSwipedLeftListener onRecyclerViewItemSwipedLeftListener) {

        super(dragDirs, swipeDirs);

        this.onRecyclerViewItemSwipedLeftListener = onRecyclerViewItemSwipedLeftListener;

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is not checked, so any swipe that the constructor's swipeDirs enables
        // reaches onSwipedLeft. The listener must be non-null, because it is called without a
        // check.
        onRecyclerViewItemSwipedLeftListener.onSwipedLeft(viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            Paint paint = new Paint();

            if (dX < 0) {
                paint.setColor(Color.RED);
                // dX is negative here, so the strip runs from the row's right edge back by the
                // swipe distance. With right = 1080 and dX = -300, x 780 to 1080 is painted.
                canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), paint);
            }

            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
