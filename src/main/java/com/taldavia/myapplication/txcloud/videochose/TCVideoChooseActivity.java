package com.taldavia.myapplication.txcloud.videochose;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication.util.PhotoUtil;
import com.taldavia.myapplication.view.activity.SendVideoActivity;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.lib.core.video.editor.EditorManager;

/**
 * Picks a video from the phone and hands it to the publish screen with its first frame as the
 * cover. The video SDK's picker and editor are a renderer these machines lack, so the system
 * picker stands in for them.
 */
public class TCVideoChooseActivity extends AppCompatActivity {
    public static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(pickIntent(), PICK_REQUEST_CODE);
        }
    }

    /** The system screen that gives the file. */
    protected Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
    }

    /** The name the picked file is kept under. */
    protected String fileName() {
        return "video_" + System.currentTimeMillis() + ".mp4";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                File video = PhotoUtil.copy(this, data.getData(), new File(getExternalFilesDir(null), fileName()));
                EditorManager.getInstance().setVideoPath(this, video.getAbsolutePath());
                SendVideoActivity.launch(this, video.getAbsolutePath(), cover(video),
                        EditorManager.getInstance().getVideoInfo().duration, -1);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "无法读取所选文件", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    /** The first frame as a jpg beside the video, or null when none can be read. */
    private String cover(File video) throws IOException {
        Bitmap frame = TXVideoInfoReader.getInstance().getSampleImage(0, video.getAbsolutePath());
        if (frame == null) {
            return null;
        }
        File thumb = new File(video.getParentFile(), video.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(thumb)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return thumb.getAbsolutePath();
    }
}
