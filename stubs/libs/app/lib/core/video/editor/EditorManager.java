/*
 * Stand-in for the Tencent UGC demo's editor holder: the video being edited, its editor, its
 * length and thumbnails, shared between the video screens.
 */
package app.lib.core.video.editor;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.util.ArrayList;
import java.util.List;

public class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();
    private static final int THUMBNAIL_COUNT = 10;

    private TXVideoEditer videoEditor;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    private final List<Bitmap> thumbnails = new ArrayList<>();
    private PreviewListener previewListener;

    public interface PreviewListener {
        void onPreviewReady(int errCode);

        void onPreviewStopped();
    }

    public static EditorManager getInstance() {
        return INSTANCE;
    }

    /** Starts editing this video: its editor, length and thumbnails. */
    public void setVideoPath(Context context, String path) {
        videoEditor = new TXVideoEditer(context.getApplicationContext());
        videoEditor.setVideoPath(path);
        videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        thumbnails.clear();
        for (int i = 0; i < THUMBNAIL_COUNT && videoInfo.duration > 0; i++) {
            Bitmap frame = TXVideoInfoReader.getInstance().getSampleImage(videoInfo.duration * i / THUMBNAIL_COUNT, path);
            if (frame != null) {
                thumbnails.add(frame);
            }
        }
    }

    public void setPreviewListener(PreviewListener listener) {
        previewListener = listener;
    }

    public TXVideoEditer getVideoEditor() {
        return videoEditor;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    /** The cut's start and end; no cut is made here, so both are 0. */
    public long getStartTime() {
        return 0;
    }

    public long getEndTime() {
        return 0;
    }

    public List<Bitmap> getThumbnails() {
        return thumbnails;
    }
}
