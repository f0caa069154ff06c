// Stand-in for the YOC SDK ad view container: an empty layout (no ad is ever loaded into it).
package com.yoc.sdk.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class YocAdViewContainer extends FrameLayout {
    public YocAdViewContainer(Context context) {
        super(context);
    }
}
