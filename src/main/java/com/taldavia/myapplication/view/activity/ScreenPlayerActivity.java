/*
 * Plays one video from a list handed over in the intent. start copies the list into an ArrayList
 * extra, along with a position and a type. onCreate reads the entry at that position and passes
 * its title and address to play. The back button in the bar closes the screen.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a short video full screen, from a list at the given position; type says where the list
 * came from.
 */
public class ScreenPlayerActivity extends BaseActivity {
    public VideoView videoView;

    public static void start(Context context, List<VideoListBean.ResultBean.ListBean> videos, int position, int type) {
        Intent intent = new Intent(context, ScreenPlayerActivity.class);
        // The copy gives putExtra a Serializable list, whatever List the caller passed.
        intent.putExtra("videos", new ArrayList<>(videos));
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_player;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.video_view);
        List<VideoListBean.ResultBean.ListBean> videos = (List<VideoListBean.ResultBean.ListBean>) getIntent().getSerializableExtra("videos");
        // With no list in the intent, nothing plays and no title is set.
        if (videos != null) {
            VideoListBean.ResultBean.ListBean video = videos.get(getIntent().getIntExtra("position", 0));
            play(video.getTitle(), video.getVideoUrl());
        }
    }

    /**
     * Sets the bar title, then points the video view at the parsed address and starts it.
     * Subclasses can call it for another entry.
     */
    protected void play(String title, String url) {
        ((TextView) findViewById(R.id.bar_title)).setText(title);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
