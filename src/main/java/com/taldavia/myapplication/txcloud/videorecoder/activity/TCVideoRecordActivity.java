package com.taldavia.myapplication.txcloud.videorecoder.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.taldavia.myapplication.txcloud.videochose.TCVideoChooseActivity;

/** Records a video with the phone's camera app and hands it to the publish screen. */
public class TCVideoRecordActivity extends TCVideoChooseActivity {

    @Override
    protected Intent pickIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }
}
