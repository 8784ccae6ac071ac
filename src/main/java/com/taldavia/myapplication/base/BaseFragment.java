package com.taldavia.myapplication.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.danli.CommonInterface;
import com.taldavia.myapplication.util.SPUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: shows the layout the fragment names, binds its views (its
 * _ViewBinding), then runs initView, initEvent and loadData; the loading dialog and the share
 * sheet of the host activity.
 */
public abstract class BaseFragment extends Fragment {
    public Activity context;
    public BaseActivity activity;
    public View rootView;
    public Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initEvent() {
    }

    public void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        loadData();
    }

    public static int mycategoryitem(int hometable) {
        return BaseActivity.mycategoryitem(hometable);
    }

    public void showLoading() {
        dialog = BaseActivity.loadingDialog(context, dialog);
    }

    public void showUpLoading() {
        showLoading();
    }

    public void dissmissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Makes the view as tall as the status bar, for screens drawn under it. */
    public void statusBarHigh(View barView, Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        barView.setLayoutParams(params);
    }

    /** The activity, held weakly by the caller's popups. */
    public Activity setWeakReferenceWr(Activity activity) {
        return new WeakReference<>(activity).get();
    }

    /** The current industry's logo. */
    public String getLogeUri() {
        return SPUtil.getInstance().getString(CommonInterface.LOGO);
    }

    /** Registers the app with WeChat before sharing. */
    public void initUM() {
        MyApplication.api.registerApp(CommonInterface.WEIXIN_APPID);
    }

    public void shareLink(Activity activity, String title, String des, String ima, String url, boolean customBut,
                          BaseActivity.ShareCoustomButClickLitener listener, HashMap<String, Object> report) {
        BaseActivity.shareSheet(activity, title, des, ima, url, customBut, listener, report);
    }
}
