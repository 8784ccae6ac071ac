/*
 * Stand-in for the Tencent UGC demo's timeline controller: turns the scroll of the thumbnail strip
 * into a time in the video, while dragging and when the finger lifts.
 */
package app.lib.core.video.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.taldavia.myapplication.txcloud.videoeditor.VideoProgressView;

public class ProgressController {
    private final long duration;
    private VideoProgressView progressView;
    private ProgressListener listener;

    public interface ProgressListener {
        void onSeek(long currentTimeMs);

        void onSeekFinish(long currentTimeMs);
    }

    public ProgressController(long duration) {
        this.duration = duration;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setProgressView(VideoProgressView view) {
        progressView = view;
        view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (listener != null) {
                listener.onSeek(currentTimeMs());
            }
        });
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                listener.onSeekFinish(currentTimeMs());
            }
            return false;
        });
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setScreenWidth(int screenWidth) {
    }

    private long currentTimeMs() {
        int range = progressView.getChildAt(0).getWidth() - progressView.getWidth();
        return range <= 0 ? 0 : duration * progressView.getScrollX() / range;
    }
}
