/*
 * Stand-in for the Tencent UGC video SDK (a renderer these machines lack): the constants and
 * parameter types that the app's cover picker uses.
 */
package com.tencent.ugc;

import android.widget.FrameLayout;

public class TXVideoEditConstants {

    /** Where the preview is drawn and how. */
    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    /** What a video file holds: its length in milliseconds. */
    public static class TXVideoInfo {
        public long duration;
    }
}
