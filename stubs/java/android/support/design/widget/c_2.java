// Stand-in for the support design library class c_2: the layout params of AppBarLayout's
// children, holding the flags set by a(int).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class c_2 extends LinearLayout.LayoutParams {
    private int mFlags;

    public c_2(int width, int height) {
        super(width, height);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public c_2(ViewGroup.LayoutParams source) {
        super(source);
    }

    public void a(int flags) {
        mFlags = flags;
    }
}
