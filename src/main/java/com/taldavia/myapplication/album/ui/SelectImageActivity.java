/*
 * Launches the system content picker for images with multiple selection allowed. What comes back
 * becomes selected Image entries, appended after any passed in under "selected_images". The list
 * goes back to the caller, and the screen then finishes.
 */
package com.taldavia.myapplication.album.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication.bean.Image;
import com.taldavia.myapplication.util.PhotoUtil;

import java.util.ArrayList;

/**
 * Picks pictures from the phone's album: the ones already chosen ("selected_images") come back
 * with the new ones, at most nine, under EXTRA_RESULT. The system's picker stands in for the
 * app's own album screen.
 */
public class SelectImageActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT = "select_result";
    public static final int MAX = 9;
    private static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the picker's pending result still arrives, so
        // launching again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty reply finishes without setResult, so the caller gets the default
        // cancelled result.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ArrayList<Image> images = new ArrayList<>();
        if (getIntent().getParcelableArrayListExtra("selected_images") != null) {
            images.addAll(getIntent().<Image>getParcelableArrayListExtra("selected_images"));
        }
        // Several picks arrive as ClipData; a single pick has none and comes through getData,
        // counted as one.
        int picked = data.getClipData() != null ? data.getClipData().getItemCount() : 1;
        // MAX counts the earlier selections too: with 7 passed in and 4 picked, only the first 2
        // picks are added.
        for (int i = 0; i < picked && images.size() < MAX; i++) {
            String path = PhotoUtil.getPath(this, data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData());
            if (path != null) {
                Image image = new Image();
                image.setPath(path);
                image.setThumbPath(path);
                image.setSelect(true);
                images.add(image);
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, images));
        finish();
    }
}
