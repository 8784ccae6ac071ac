package com.taldavia.myapplication.txcloud.videochoose;

import android.content.Intent;

import com.taldavia.myapplication.txcloud.videochose.TCVideoChooseActivity;

/**
 * Picks a picture and hands it to the publish screen. Making a video of pictures is the video
 * SDK's renderer, which these machines lack: the picture itself is handed on.
 */
public class TCPictureChooseActivity extends TCVideoChooseActivity {

    @Override
    protected Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    protected String fileName() {
        return "picture_" + System.currentTimeMillis() + ".jpg";
    }
}
