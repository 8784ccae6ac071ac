package com.taldavia.myapplication.view.fragment;

import com.taldavia.myapplication.bean.Message;

import org.greenrobot.eventbus.Subscribe;

/** The video tab's recommended page: the industry's videos, reloaded when a video is published. */
public class HomeTuijianFragment extends NewsVideoFragment {

    public static HomeTuijianFragment newInstance() {
        return new HomeTuijianFragment();
    }

    @Subscribe
    public void onPublished(Message message) {
        if ("home_vieo_refresh_tuijian".equals(message.getStr())) {
            refreshLayout.autoRefresh();
        }
    }
}
