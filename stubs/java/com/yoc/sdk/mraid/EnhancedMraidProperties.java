// Stand-in for the YOC SDK MRAID properties (only the nested type named by AdActionTracker).
package com.yoc.sdk.mraid;

public class EnhancedMraidProperties {
    public enum CloseButtonPosition {
    }
}
