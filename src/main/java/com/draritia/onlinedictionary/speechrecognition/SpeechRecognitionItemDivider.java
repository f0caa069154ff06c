/*
 * Draws the dark_divider drawable below every child that the RecyclerView has laid out. It draws
 * in onDrawOver, so the lines sit on top of the item views.
 */
package com.draritia.onlinedictionary.speechrecognition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;

public class SpeechRecognitionItemDivider extends RecyclerView.ItemDecoration {

    private Drawable darkDivider;

    public SpeechRecognitionItemDivider(Context context) {
        darkDivider = ContextCompat.getDrawable(context,
                R.drawable.dark_divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // getChildCount counts only the views that are currently attached, so offscreen items get
        // no divider. The last visible row gets one too.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            addDivider(canvas, recyclerView, child);
        }
    }

    private void addDivider(Canvas canvas, RecyclerView recyclerView, View child) {
        // Inset by the list's and the child's padding on both sides. For example, width 1080, list
        // padding 16 and child padding 8 give left 16+8=24 and right 1080-16-8=1056.
        int dividerLeft = recyclerView.getPaddingLeft() + child.getPaddingLeft();
        int dividerRight = recyclerView.getWidth() - recyclerView.getPaddingRight() - child.getPaddingRight();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts just below the child's bottom margin and extends by the drawable's intrinsic
        // height.
        int dividerTop = child.getBottom() + params.bottomMargin;
        int dividerBottom = dividerTop + darkDivider.getIntrinsicHeight();
        darkDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
        darkDivider.draw(canvas);
    }
}
