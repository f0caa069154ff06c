// Stand-in for the PageIndicatorView library (de.markusressel...PageIndicatorView): one dot per
// page in a row, the current page's dot drawn in the theme's accent colour, the others faded.
// The number of pages comes from the layout attribute "indicatorPageCount" (integer, any namespace).
package de.markusressel.android.library.pageindicatorview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final String ATTR_PAGE_COUNT = "indicatorPageCount";

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;
    private int pageCount;
    private int currentPage;
    /** Drawn position of the highlight, between pages while animating. */
    private float highlightPosition;
    private ValueAnimator animator;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        dotSpacing = 8 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (ATTR_PAGE_COUNT.equals(attrs.getAttributeName(i))) {
                    pageCount = Math.max(0, attrs.getAttributeIntValue(i, 0));
                }
            }
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.DKGRAY);
        a.recycle();
        currentPaint.setColor(color);
        dotPaint.setColor(color);
        dotPaint.setAlpha(77);
    }

    public void setCurrentPage(int page, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        currentPage = page;
        if (animate) {
            animator = ValueAnimator.ofFloat(highlightPosition, page);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                highlightPosition = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            highlightPosition = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight()
                + Math.round(pageCount * dotSize + Math.max(0, pageCount - 1) * dotSpacing);
        int height = getPaddingTop() + getPaddingBottom() + Math.round(dotSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float rowWidth = pageCount * dotSize + (pageCount - 1) * dotSpacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - rowWidth) / 2 + dotSize / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = dotSize / 2;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(startX + i * (dotSize + dotSpacing), centerY, radius, dotPaint);
        }
        canvas.drawCircle(startX + highlightPosition * (dotSize + dotSpacing), centerY, radius, currentPaint);
    }
}
