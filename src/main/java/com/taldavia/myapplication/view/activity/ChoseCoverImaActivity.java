/*
 * Lets the user pick one frame of a video as its cover and returns the saved image's path to the
 * caller. onCreate reads the video path from the intent, takes the editor and clip bounds from the
 * shared EditorManager, and leaves with a toast if either is missing. It then builds the thumbnail
 * timeline and preview surface, and starts and pauses playback at the clip start. Dragging the
 * timeline previews frames through seekListener and previewAt, and only a finished drag records
 * coverTimeMs. The confirm button samples that frame on a background thread, writes it as a JPEG
 * and finishes with its path in "bitmapPath".
 */
package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.txcloud.videoeditor.VideoProgressView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.util.DebugUtils;
import app.lib.core.video.editor.EditorManager;
import app.lib.core.video.editor.ProgressController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ChoseCoverImaActivity extends BaseActivity implements EditorManager.PreviewListener {

    @BindView(R.id.play_view)
    public FrameLayout playView;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.video_progress_view)
    public VideoProgressView videoProgressView;
    @BindView(R.id.chose_kuang)
    public ImageView choseKuang;
    @BindView(R.id.close_ima)
    public ImageView closeIma;
    @BindView(R.id.sure_ima)
    public ImageView sureIma;


    public String logTag = "chosecoverimaActivity";
    public String coverPath;
    public String videoFilePath;
    /**
     * Timeline length in ms: the trimmed span (end minus start) from EditorManager, or the whole
     * video's duration when that span is zero.
     */
    public long duration;
    public EditorManager editorHolder;
    public TXVideoEditer videoEditor;
    public VideoProgressView progressView;
    public ProgressController timeline;
    public int currentState;
    public long previewTimeMs;
    public boolean isPlaying;
    public Bitmap coverBitmap;
    /**
     * Time of the frame to save. Only onSeekFinish sets it, so confirming without a finished drag
     * samples time 0.
     */
    public long coverTimeMs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_cover_ima;
    }

    private void setupButtons() {
        closeIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close also reports RESULT_OK but attaches no intent, so the caller gets no
                // "bitmapPath" extra.
                ChoseCoverImaActivity.this.setResult(Activity.RESULT_OK);
                ChoseCoverImaActivity.this.onBackPressed();
            }
        });

        sureIma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sampling and writing the frame run off the UI thread. onPostExecute runs back on
                // the main thread, where setResult and finishing are done.
                new AsyncTask<Void, String, String>() {

                    // Saves the frame at the chosen time as thumbnail.jpg and returns its path
                    @Override
                    public String doInBackground(Void... params) {
                        File file = new File(videoFilePath);
                        if (!file.exists()) {
                            return null;
                        }
                        // The frame is read again from the file at coverTimeMs rather than taken
                        // from the preview view.
                        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(coverTimeMs, videoFilePath);
                        if (bitmap == null) {
                            return null;
                        }
                        // The output folder mirrors the video's path without its extension. For
                        // example, /videos/clip.mp4 gives <external storage>/txrtmp/videos/clip,
                        // because File collapses the doubled separator. The cut is at the last dot
                        // anywhere in the path, so a dot in a folder name counts too.
                        String path = file.getAbsolutePath();
                        if (path.lastIndexOf(".") != -1) {
                            path = path.substring(0, path.lastIndexOf("."));
                        }
                        path = Environment.getExternalStorageDirectory() + File.separator + "txrtmp" + File.separator + path;
                        File tmp = new File(path);
                        if (!tmp.exists()) {
                            tmp.mkdirs();
                        }
                        // The name is fixed per video folder, so saving a cover again overwrites
                        // the earlier one.
                        File bitFile = new File(tmp, "thumbnail.jpg");
                        try {
                            FileOutputStream fOut = new FileOutputStream(bitFile);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                fOut.flush();
                            } finally {
                                fOut.close();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return bitFile.getAbsolutePath();
                    }

                    @Override
                    public void onPostExecute(String s) {
                        Intent intent = new Intent();
                        // s is null when the video file is missing, no frame could be read or the
                        // frame could not be saved. The caller still gets RESULT_OK then.
                        intent.putExtra("bitmapPath", s);
                        setResult(Activity.RESULT_OK, intent);
                        onBackPressed();
                    }
                }.execute();
            }
        });
    }

    /**
     * The editor draws its preview frames into playView. onCreate calls this before starting
     * playback.
     */
    private void initPreview() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = playView;
        param.renderMode = 1;
        videoEditor.initWithPreview(param);
    }


    /**
     * Needs duration already set, because ProgressController is built with it; onCreate sets
     * duration first. The thumbnails come from the shared EditorManager, and the strip is sized to
     * the full screen width.
     */
    private void initProgressView() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        progressView = findViewById(R.id.video_progress_view);
        progressView.setViewWidth(screenWidth);

        List<Bitmap> bitmaps = EditorManager.getInstance().getThumbnails();
        progressView.setThumbnailData(bitmaps);

        timeline = new ProgressController(duration);
        timeline.setProgressView(progressView);
        timeline.setListener(seekListener);
        timeline.setScreenWidth(screenWidth);
    }

    /**
     * Created with the activity, so it exists before initProgressView attaches it. onSeek previews
     * every position during a drag; onSeekFinish also keeps the last position as the cover time.
     */
    public ProgressController.ProgressListener seekListener = new ProgressController.ProgressListener() {
        @Override
        public void onSeek(long currentTimeMs) {
            DebugUtils.log(logTag, "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);
            previewAt(currentTimeMs);
        }

        @Override
        public void onSeekFinish(long currentTimeMs) {
            TXCLog.i(logTag, "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            previewAt(currentTimeMs);
            coverTimeMs = currentTimeMs;
        }

    };

    /**
     * Only moves the preview; it does not change coverTimeMs.
     */
    public void previewAt(long time) {
        videoEditor.previewAtTime(time);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyStatusBarUtil.setStatusBarTrans(this, false);

        Intent intent = getIntent();
        videoFilePath = intent.getStringExtra("videoFilePath");

        editorHolder = EditorManager.getInstance();

        // The listener is registered on the shared manager and cleared again in onDestroy.
        editorHolder.setPreviewListener(this);

        videoEditor = EditorManager.getInstance().getVideoEditor();

        // Setup stops here when the shared editor or its video info is missing, so none of the
        // code below runs on nulls.
        if (videoEditor == null || editorHolder.getVideoInfo() == null) {
            Toast.makeText(this, getResources().getString(R.string.tc_video_effect_activity_status_is_abnormal_finish_editing), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setupButtons();

        long videofragmentstartTime = editorHolder.getStartTime();
        long videofragmentEndTime = editorHolder.getEndTime();
        // For example, start 2000 and end 8000 give duration 6000. Equal start and end give zero,
        // so the whole video's duration is used instead.
        long videoFragmentTime = videofragmentEndTime - videofragmentstartTime;
        if (videoFragmentTime != 0) {
            duration = videoFragmentTime;
        } else {
            duration = editorHolder.getVideoInfo().duration;
        }
        initProgressView();

        initPreview();

        // Playback starts at the clip start and is paused at once, so a still first frame shows
        // until the user drags.
        videoEditor.startPlayFromTime(videofragmentstartTime, duration);
        videoEditor.pausePlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference the shared EditorManager holds to this activity. editorHolder is
        // set before the early exit in onCreate, so it is non-null here as well.
        editorHolder.setPreviewListener(null);
    }

    @Override
    public void onPreviewReady(int errCode) {

    }

    @Override
    public void onPreviewStopped() {

    }
}
