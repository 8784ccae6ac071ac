package com.taldavia.myapplication.view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.danli.SingletonBean;
import com.taldavia.myapplication.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The industry home of the member's province: the recommend page, whose tab takes the name of the
 * province (from the location, else from the network address) when it is shown.
 */
public class NewHomeClassifyRevisionAreaFragment extends NewHomeClassifyRevisionFragment {
    public int fragment_position;

    public static NewHomeClassifyRevisionAreaFragment start() {
        return new NewHomeClassifyRevisionAreaFragment();
    }

    public void setFragment_position(int fragment_position) {
        this.fragment_position = fragment_position;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String province = SPUtil.getInstance().getString("PROVIENCE");
        if (TextUtils.isEmpty(province)) {
            province = GlobalStaticVar.provinceCity;
        }
        if (isVisibleToUser && !TextUtils.isEmpty(province)) {
            String name = province;
            // after the pager has made this page the current one
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new SingletonBean("PROVINCE", name)));
        }
    }
}
