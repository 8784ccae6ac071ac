/*
 * Hosts two child fragments, the recommended tab and the nearby tab, inside parent_view, and
 * switches between them by hiding every added child and then adding or showing one in a single
 * transaction. The selected index is saved under "homeFragmentIndex" in SPUtil, and onPause,
 * onResume and setUserVisibleHint read it to forward visibility hints to the child tagged "0".
 * initView offsets the title row, restores the current tab and then asks for location permissions.
 * Once they are granted, an AMap client reports positions every 2000 ms, and each new non-empty
 * province relabels the nearby tab, is persisted and triggers loadData. The send button opens a
 * popup that leads to video recording, video choosing or picture choosing, and the search button
 * logs a statistics event before opening SearchActivity.
 */
package com.taldavia.myapplication.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.txcloud.videochoose.TCPictureChooseActivity;
import com.taldavia.myapplication.txcloud.videochose.TCVideoChooseActivity;
import com.taldavia.myapplication.txcloud.videorecoder.activity.TCVideoRecordActivity;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.utils.PermissionHelper;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.utils.StatisticsUtils;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.SearchActivity;
import com.taldavia.myapplication.custom.CommonPopupWindow;

import java.util.HashMap;

/**
 * Registers itself as the AMap listener in startLocation, so location results arrive in
 * onLocationChanged.
 */
public class HomeFragment extends BaseFragment implements AMapLocationListener {


    @BindView(R.id.home_search)//搜索
    public ImageView homeSearch;
    @BindView(R.id.tuijian)//推荐
    public TextView tuijian;
    @BindView(R.id.fujin)//附近
    public TextView fujin;
    @BindView(R.id.send_ima) //发视频
    public ImageView sendIma;
    @BindView(R.id.parent_view)//fragment容器
    public FrameLayout parentView;
    @BindView(R.id.main)//根布局
    public RelativeLayout main;
    /**
     * initView reads this to restore the tab, and the search click uses it to build the statistics
     * key.
     */
    private int tabIndex = 0;//当前选中的fragment, 默认为推荐
    private HomeTuijianFragment tuijianFragment;//推荐
    private HomeFocusFragment focusFragment;//附近
    /**
     * Holds the last value passed to setUserVisibleHint, which onResume checks before forwarding a
     * hint to the tag "0" child.
     */
    private boolean userVisible;
    private CommonPopupWindow popWindow;//popwindow

    // 获取所需权限，没有权限是无法获取成功的
    private String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Holds the last province accepted from a location callback and is used to skip repeated
     * results; it is also handed to HomeFocusFragment, but only when that fragment is first
     * created.
     */
    private String province;
    private boolean locationRequested = false;
    private boolean dataLoaded = false;

    /**
     * 定位接口回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is ignored without logging.
        if (location != null) { //定位有效性判断
            // A non-zero error code is only logged, so province and data stay unchanged.
            if (location.getErrorCode() == 0) {//执行定位成功
                final String address = location.getProvince();
                DebugUtils.log("adddress",address);
                // With updates every 2000 ms, this check means data is reloaded only when the
                // province actually changes; an empty or unchanged province does nothing.
                if (TextUtils.isEmpty(address) || address.equals(province)) {
                } else {
                    ((BaseActivity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The label and the data reload touch views, so this work is posted to
                            // the UI thread instead of running directly in the location callback.
                            fujin.setText("附近");
                            province = address;
                            // Persists the province under the key "PROVIENCE", spelled as other
                            // readers must use it.
                            SPUtil.getInstance().put("PROVIENCE", province);
                            loadData();
                        }
                    });
                }
            } else {
                //定位错误
                DebugUtils.log("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /***
     * 请求定位权限，授权成功后开始定位
     */
    private void requestLocationPermission() {
        // On grant, location starts; on denial, only a toast is shown and no client is created.
        PermissionHelper.requestPermissions((BaseActivity) activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                startLocation();
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast("相应的权限没有打开，可能导致定位失败！");
            }
        }, locationPermissions);
    }

    /***
     * 开始定位
     */
    private void startLocation() {
        // The client is built from the application context rather than the fragment's activity.
        locationClient = new AMapLocationClient(MyApplication.myApplicationContext);
        locationClient.setLocationListener(this);
        // Battery-saving mode, a 2000 ms repeat interval, address data (needed for getProvince)
        // and a 20000 ms HTTP timeout are all set before the option is attached below.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setInterval(2000);
        locationOption.setNeedAddress(true);
        locationOption.setHttpTimeOut(20000);//单位是毫秒
        //设置定位场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // Stopping before starting makes the client restart with the option just applied.
            locationClient.stopLocation();
            //开始定位
            locationClient.startLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_view;
    }

    @Override
    public void initView() {
        // The status bar height is applied as the title row's top margin, so the row is drawn
        // below the status bar.
        int leftMargin = MyStatusBarUtil.getStatusBarHeight(activity);
        LinearLayout title = (LinearLayout) rootView.findViewById(R.id.title_line);
        RelativeLayout.LayoutParams headFrontParams =
                (RelativeLayout.LayoutParams) title.getLayoutParams();
        headFrontParams.topMargin = leftMargin;
        title.setLayoutParams(headFrontParams);
        // The tab is restored before location is requested, so a nearby tab shown before the first
        // result is created with a null province.
        restoreTab(tabIndex);
        requestLocationPermission();
    }

    /**
     * 切换到指定的tab
     */
    private void restoreTab(int position) {
        showTab(position);
    }

    /**
     * 选中推荐或者附近
     */
    private void showTab(int position) {
        // One transaction hides both children and adds or shows the chosen one; the tags "0" and
        // "1" are what the lifecycle hooks later look up.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                hideFragments(transaction);
                tuijian.setSelected(true);
                fujin.setSelected(false);
                // The child is created and added only on first selection; afterwards it is only
                // shown again, so its state is kept.
                if (tuijianFragment == null) {
                    tuijianFragment = HomeTuijianFragment.newInstance();
                    transaction.add(R.id.parent_view, tuijianFragment, "0");
                } else {
                    //如果fragment 已经存在，则将其显示出来
                    transaction.show(tuijianFragment);
                }
                // The lifecycle hooks check this stored index rather than tabIndex.
                SPUtil.getInstance().put("homeFragmentIndex", 0);
                break;
            case 1:
                hideFragments(transaction);
                tuijian.setSelected(false);
                fujin.setSelected(true);
                if (focusFragment == null) {
                    focusFragment = HomeFocusFragment.newInstance(1, province);
                    transaction.add(R.id.parent_view, focusFragment, "1");
                } else {
                    //如果fragment 已经存在，则将其显示出来
                    transaction.show(focusFragment);
                }
                SPUtil.getInstance().put("homeFragmentIndex", 1);
                break;
            // Any other position still commits a transaction that changes nothing.
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有已添加的fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (tuijianFragment != null) {
            //如果fragment 已经存在，则将其隐藏
            transaction.hide(tuijianFragment);
        }
        if (focusFragment != null) {
            //如果fragment 已经存在，则将其隐藏
            transaction.hide(focusFragment);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugUtils.log("home==fragment","pause"+userVisible);
        // Relies on the tag "0" child having been added by showTab(0); when tab 0 is selected, it
        // receives a true hint on pause.
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0) {
            getChildFragmentManager().findFragmentByTag("0").setUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugUtils.log("home==fragment","onresume"+userVisible);
        // A false hint goes to the tag "0" child only when tab 0 is selected and this fragment was
        // last told it is not visible.
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0) {
            if (!userVisible) {
                getChildFragmentManager().findFragmentByTag("0").setUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Updates stop here; in this class only another permission grant from initView starts them
        // again.
        if (null != locationClient) {
            //停止定位
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the client together with the view, after the stop in onStop.
        if (null != locationClient) {
            //销毁定位客户端
            locationClient.onDestroy();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DebugUtils.log("home==fragment",isVisibleToUser+"");
        // Stored before forwarding, so onResume can check it later.
        userVisible = isVisibleToUser;
        if (SPUtil.getInstance().getInt("homeFragmentIndex") == 0) {
            // Passes the result of isHidden() through to the tab tagged "0". This happens only when tab 0
            // is selected.
            if (isHidden()) {
                getChildFragmentManager().findFragmentByTag("0").setUserVisibleHint(true);
            } else {
                getChildFragmentManager().findFragmentByTag("0").setUserVisibleHint(false);
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.home_search, R.id.fujin, R.id.send_ima, R.id.tuijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tuijian:
                showTab(0);
                // tabIndex is updated after the transaction has been committed by showTab.
                tabIndex = 0;
                break;
            case R.id.fujin:
                showTab(1);
                tabIndex = 1;
                break;
            case R.id.send_ima:
                // A fresh popup is built on every click and stored in popWindow, so the button
                // listeners dismiss the instance currently showing.
                popWindow = new CommonPopupWindow.Builder(activity)
                        .setView(R.layout.view_pop_video)
                        .setBackGroundLevel(0.3f)
                        .setViewOnclickListener(popupListener)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.home_search://搜索
                HashMap<String, String> hashMap = new HashMap<>();
                // The key carries the tab number, e.g. tab 1 gives the key "home_video_search1"
                // with the value "address_search".
                hashMap.put("home_video_search"+tabIndex,tabIndex ==0?"home_search":"address_search");

                StatisticsUtils.onEvent("home_video_search",hashMap);
                SearchActivity.start(activity,0);
                break;
            default:
                break;
        }
    }

    /**
     * popupwindow 按钮回掉事件
     */
    private CommonPopupWindow.ViewInterface popupListener = new CommonPopupWindow.ViewInterface() {
        // Called with the popup's inflated content; it wires the cancel button and the three
        // buttons that open other activities.
        @Override
        public void getChildView(View contentVeiw, int layoutRes) {
            TextView cacle = (TextView) contentVeiw.findViewById(R.id.cacle);
            TextView takePhoto = (TextView) contentVeiw.findViewById(R.id.take_photo);
            TextView chose = (TextView) contentVeiw.findViewById(R.id.chose);
            TextView photo = (TextView) contentVeiw.findViewById(R.id.photo);
            cacle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses only a showing popup, while the other buttons dismiss
                    // without checking and then start their activity.
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                }
            });
            //拍摄
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
                    startActivity(intent);
                }
            });
            //视频选取
            chose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    Intent intent = new Intent(getActivity(), TCVideoChooseActivity.class);
                    startActivity(intent);
                }
            });
            //图片选取
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    Intent intent = new Intent(activity, TCPictureChooseActivity.class);
                    startActivity(intent);
                }
            });
        }
    };

}
