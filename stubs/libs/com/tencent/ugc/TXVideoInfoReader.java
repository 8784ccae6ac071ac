/*
 * Stand-in for the Tencent UGC video SDK's file reader: a video's length and its frames, read
 * with Android's MediaMetadataRetriever.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            info.duration = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException notVideo) {
            info.duration = 0;
        } finally {
            release(retriever);
        }
        return info;
    }

    /** The frame at the time in milliseconds, or null when the file has none. */
    public Bitmap getSampleImage(long timeMs, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException notVideo) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
