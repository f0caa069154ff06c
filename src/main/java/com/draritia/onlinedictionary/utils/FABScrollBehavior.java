/*
 * Acts as a CoordinatorLayout behavior that hides a floating action button while a
 * nested-scrolling sibling consumes downward scroll, and shows it again when the scroll goes back
 * up.
 */
package com.draritia.onlinedictionary.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABScrollBehavior extends FloatingActionButton.Behavior {

    public FABScrollBehavior(final Context context, final AttributeSet set) {
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final FloatingActionButton child, final View dependency) {
        // Only RecyclerView siblings are treated as dependencies of the button.
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Accepts every nested scroll, vertical or horizontal, so onNestedScroll is called for any
        // scrolling child.
        return true;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed is a downward scroll and hides a visible button, and a negative
        // one shows a hidden button. Zero, such as purely horizontal movement, changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(final FloatingActionButton fab) {
                    // INVISIBLE rather than GONE, so the layout still passes nested scroll events.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // This covers both INVISIBLE and GONE, since the check is only for "not VISIBLE".
            child.show();
        }
    }
}
