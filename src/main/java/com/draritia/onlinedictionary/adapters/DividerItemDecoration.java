/*
 * Draws section dividers and shadows around RecyclerView rows, choosing what to draw from the
 * CellType that the attached ResultsRecyclerAdapter reports for each visible child's adapter
 * position. onDraw paints beneath the rows and onDrawOver paints on top of them, so the shadow
 * under large sections and the line under language rows are not hidden by row content. setAdapter
 * must be called first, because until then every cell reads as UNEXPECTED and nothing is drawn.
 */
package com.draritia.onlinedictionary.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider separating sections of items displayed on the list
     */
    private final Drawable darkDivider;
    /**
     * Shadow divider under large sections
     */
    private final Drawable darkShadowDivider;
    /**
     * Adapter associated with the RecyclerView view. Necessary to get types of cells
     */
    private ResultsRecyclerAdapter adapter;

    /**
     * Both drawables are loaded once and shared by every row, and their bounds are reset before
     * each draw call.
     */
    public DividerItemDecoration(Context context) {
        darkDivider = ContextCompat.getDrawable(context, R.drawable.dark_divider);
        darkShadowDivider = ContextCompat.getDrawable(context, R.drawable.dark_shadow_divider);
    }

    public void setAdapter(ResultsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            CellType cellType = getCellType(childPosition);
            switch (cellType) {
                case LANGUAGE:
                case LARGE_SECTION:
                case SMALL_SECTION:
                    // SMALL_SECTION rows get their bottom line here, under the row content, unlike
                    // LANGUAGE and LARGE_SECTION rows, whose bottom line is drawn over the rows in
                    // onDrawOver.
                    if (cellType == CellType.SMALL_SECTION) {
                        addBottomDivider(parent, child, c, darkDivider);
                    }
                    // The first row gets no line above it, so nothing is drawn against the top
                    // edge of the list.
                    if (childPosition > 0) {
                        addTopDivider(parent, child, c);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            CellType cellType = getCellType(parent.getChildAdapterPosition(child));
            switch (cellType) {
                case LANGUAGE:
                    addBottomDivider(parent, child, c, darkDivider);
                    break;
                case LARGE_SECTION:
                    addBottomDivider(parent, child, c, darkShadowDivider);
                    break;
            }
        }
    }

    private void addBottomDivider(RecyclerView parent, View child, Canvas c, Drawable divider) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider starts just below the child's bottom margin and is as tall as the drawable.
        // For example, bottom 200, margin 8 and height 2 give a band from 208 to 210 across the
        // padded width.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    private void addTopDivider(RecyclerView parent, View child, Canvas c) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Mirrors addBottomDivider above the child and always uses darkDivider. For example, top
        // 300, margin 4 and height 2 give a band from 294 to 296.
        final int top = child.getTop() - params.topMargin - darkDivider.getIntrinsicHeight();
        final int bottom = top + darkDivider.getIntrinsicHeight();

        darkDivider.setBounds(left, top, right, bottom);
        darkDivider.draw(c);
    }

    /**
     * Guards against an unset adapter, while out-of-range positions, including NO_POSITION (-1),
     * are mapped to UNEXPECTED by the adapter itself.
     */
    private CellType getCellType(int position) {
        if (adapter == null) {
            return CellType.UNEXPECTED;
        }
        return adapter.getCellTypeForPosition(position);
    }

}
