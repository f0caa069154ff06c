package com.draritia.onlinedictionary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a scroll view: it measures to the full height of its rows and leaves
 * scrolling to the enclosing view.
 */
public class NonScrollableRecyclerView extends RecyclerView {

    public NonScrollableRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NonScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public NonScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The largest AT_MOST height lets every row be laid out, so nothing is left to scroll.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandedHeightSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Row clicks still reach the children; only the scroll gesture is left to the parent.
        return false;
    }
}
