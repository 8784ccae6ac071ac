/*
 * Reads the item tags of an XML resource into pairs of drawable id and duration in ms. showFrame
 * then chains itself through a main-looper Handler, with each frame scheduling the next one after
 * its own duration. The stopped flag and the handler are shared by every animation started on the
 * same instance.
 */
package com.taldavia.myapplication.custom;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.taldavia.myapplication.bean.Message;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an animation-list drawable frame by frame, loading each frame only when it is shown, and
 * posts Message(type 3, id 71) once the last frame has shown.
 */
public class FrameAnimationDrawable {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;

    public static FrameAnimationDrawable create() {
        return new FrameAnimationDrawable();
    }

    public void animateRawManuallyFromXML(int resourceId, ImageView imageView) {
        List<int[]> frames = new ArrayList<>();
        try (XmlResourceParser parser = imageView.getResources().getXml(resourceId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    // An attribute that is missing reads as 0; a frame with duration 0 moves on to
                    // the next frame at the handler's next turn.
                    frames.add(new int[]{parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0),
                            parser.getAttributeIntValue(ANDROID_NS, "duration", 0)});
                }
            }
        } catch (Exception e) {
            // A parse error drops every frame, so showFrame finds index 0 equal to size 0 and goes
            // straight to posting the end message.
            frames.clear();
        }
        showFrame(imageView, frames, 0);
    }

    private void showFrame(ImageView imageView, List<int[]> frames, int index) {
        if (stopped) {
            return;
        }
        // Reached after the last frame's duration has passed; with three frames the end message
        // goes out at index 3.
        if (index == frames.size()) {
            EventBus.getDefault().post(new Message(3, 71));
            return;
        }
        imageView.setImageResource(frames.get(index)[0]);
        handler.postDelayed(() -> showFrame(imageView, frames, index + 1), frames.get(index)[1]);
    }

    /** Stops the animation where it is. */
    public void stopAnimation(boolean stop) {
        // stopped stays true after stopAnimation(true), so later animations on this instance show
        // nothing and post no end message until stopAnimation(false) is called.
        stopped = stop;
        handler.removeCallbacksAndMessages(null);
    }
}
