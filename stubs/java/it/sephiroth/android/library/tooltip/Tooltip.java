// Stand-in for the target tooltip library (it.sephiroth.android.library.tooltip.Tooltip): a text
// bubble in a PopupWindow, above (TOP) or below (BOTTOM) a view or a raw screen point, with an
// optional arrow, closed by any touch (which is not consumed) or after the given duration.
// The style id is applied to the TextView (android:textColor, background, padding ...).
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Tooltip {
    private static final String TAG = "Tooltip";
    private static final int DEFAULT_COLOR = 0xE6333333;
    private static final List<TooltipView> SHOWN = new ArrayList<>();

    private Tooltip() {
    }

    /**
     * Only TOP and BOTTOM exist in this stub, while the library's Gravity also has LEFT, RIGHT and
     * CENTER.
     */
    public enum Gravity {
        TOP, BOTTOM
    }

    /**
     * This stub offers just the one TOUCH_ANYWHERE_NO_CONSUME constant and no way to make other
     * policies, whereas the library's ClosePolicy also has constants such as TOUCH_INSIDE_CONSUME
     * and TOUCH_OUTSIDE_NO_CONSUME.
     */
    public static final class ClosePolicy {
        /** Any touch, inside or outside the tooltip, closes it and still reaches the views below. */
        public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy();

        private ClosePolicy() {
        }
    }

    public static final class Builder {
        private View anchorView;
        private Point anchorPoint;
        private Gravity gravity = Gravity.TOP;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME;
        private long showDuration;
        private boolean arrow;
        private int styleId;
        private CharSequence text = "";

        public Builder anchor(View view, Gravity gravity) {
            this.anchorView = view;
            this.anchorPoint = null;
            this.gravity = gravity;
            return this;
        }

        public Builder anchor(Point point, Gravity gravity) {
            this.anchorPoint = new Point(point);
            this.anchorView = null;
            this.gravity = gravity;
            return this;
        }

        /** @param showDuration milliseconds after which the tooltip closes by itself, 0 = never */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            // The policy is stored but never read in this stub: show() always closes the tooltip
            // on any touch without consuming it, unlike the library, which closes according to the
            // policy it is given.
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    /** Closes every tooltip shown in the window (activity) of the given context. */
    public static void removeAll(Context context) {
        Object owner = ownerOf(context);
        for (TooltipView tooltip : new ArrayList<>(SHOWN)) {
            if (tooltip.owner == owner) {
                tooltip.hide();
            }
        }
    }

    private static Object ownerOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return context;
    }

    public static final class TooltipView {
        private final Context context;
        private final Builder builder;
        private final Object owner;
        private PopupWindow popup;

        private TooltipView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
            this.owner = ownerOf(context);
        }

        public void show() {
            View root = builder.anchorView != null ? builder.anchorView.getRootView()
                    : owner instanceof Activity ? ((Activity) owner).getWindow().getDecorView() : null;
            if (root == null || root.getWindowToken() == null) {
                Log.w(TAG, "no window to show the tooltip in");
                return;
            }
            int anchorX;
            int anchorY;
            if (builder.anchorView != null) {
                int[] location = new int[2];
                builder.anchorView.getLocationOnScreen(location);
                anchorX = location[0] + builder.anchorView.getWidth() / 2;
                anchorY = builder.gravity == Gravity.TOP ? location[1] : location[1] + builder.anchorView.getHeight();
            } else {
                anchorX = builder.anchorPoint.x;
                anchorY = builder.anchorPoint.y;
            }

            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            if (textView.getBackground() == null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(DEFAULT_COLOR);
                background.setCornerRadius(dp(4));
                textView.setBackground(background);
                textView.setTextColor(Color.WHITE);
                int padding = dp(8);
                textView.setPadding(padding, padding, padding, padding);
            }
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            ArrowView arrowView = builder.arrow ? new ArrowView(context, colorOf(textView.getBackground()),
                    builder.gravity == Gravity.TOP) : null;
            if (arrowView != null && builder.gravity == Gravity.BOTTOM) {
                content.addView(arrowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
            }
            content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (arrowView != null && builder.gravity == Gravity.TOP) {
                content.addView(arrowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
            }

            int screenWidth = root.getResources().getDisplayMetrics().widthPixels;
            content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * dp(8), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();
            int x = Math.max(0, Math.min(anchorX - width / 2, screenWidth - width));
            int y = builder.gravity == Gravity.TOP ? anchorY - height : anchorY;
            if (arrowView != null) {
                arrowView.tipX = anchorX - x;
            }

            popup = new PopupWindow(content, width, height, false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setTouchInterceptor((v, event) -> {
                hide();
                return false;
            });
            popup.setOnDismissListener(() -> SHOWN.remove(this));
            popup.showAtLocation(root, android.view.Gravity.NO_GRAVITY, x, y);
            SHOWN.add(this);
            if (builder.showDuration > 0) {
                content.postDelayed(this::hide, builder.showDuration);
            }
        }

        void hide() {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
            SHOWN.remove(this);
        }

        private int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }

        private static int colorOf(Drawable background) {
            if (background instanceof ColorDrawable) {
                return ((ColorDrawable) background).getColor();
            }
            if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
                return ((GradientDrawable) background).getColor().getDefaultColor();
            }
            return DEFAULT_COLOR;
        }
    }

    /** A small triangle pointing from the bubble to the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointsDown;
        int tipX;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            this.pointsDown = pointsDown;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int h = getHeight();
            int x = Math.max(h, Math.min(tipX, getWidth() - h));
            path.reset();
            if (pointsDown) {
                path.moveTo(x - h, 0);
                path.lineTo(x + h, 0);
                path.lineTo(x, h);
            } else {
                path.moveTo(x - h, h);
                path.lineTo(x + h, h);
                path.lineTo(x, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
