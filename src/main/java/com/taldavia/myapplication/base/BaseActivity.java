package com.taldavia.myapplication.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.huodong.ShareMenu;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.AppManagerUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.utils.PermissionHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: shows the layout the screen names, binds its views (its
 * _ViewBinding) and keeps the screen on the app's activity stack while it lives; the loading
 * dialog and the share sheet.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Dialog dialog;

    /** A button of the share sheet that the screen adds (report). */
    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    /** The same button, as the detail screens name it. */
    public interface ShareCallback {
        void onShare();
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    /** The share sheet of this screen, with the screen's button. */
    public void share(String title, String des, String ima, String url, boolean customBut, ShareCallback callback,
                      HashMap<String, Object> report) {
        shareSheet(this, title, des, ima, url, customBut, callback::onShare, report);
    }

    @Override
    protected void onDestroy() {
        dissmissLoading();
        super.onDestroy();
        AppManagerUtil.getInstance().removeActivity(this);
    }

    /**
     * The industry shown on the given bottom tab: on the home tab (0) the industry of the page the
     * member is on, elsewhere the member's current industry.
     */
    public static int mycategoryitem(int hometable) {
        if (hometable == 0 && GlobalStaticVar.HangYe_position > 0) {
            return GlobalStaticVar.HangYe_position;
        }
        return SPUtil.getInstance().getInt("CATEGORIES_ID");
    }

    public void showLoading() {
        dialog = loadingDialog(this, dialog);
    }

    public void dissmissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static Dialog loadingDialog(Activity activity, Dialog dialog) {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The share sheet at the bottom of the screen: WeChat friends and moments (the share goes to
     * the WeChat app, and the share count to the server with the report fields), the campaign
     * entries, and the screen's own button when customBut is set.
     */
    public static void shareSheet(Activity activity, String title, String des, String ima, String url, boolean customBut,
                                  ShareCoustomButClickLitener listener, HashMap<String, Object> report) {
        CommonPopupWindow[] sheet = new CommonPopupWindow[1];
        sheet[0] = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.pop_share)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.8f)
                .setViewOnclickListener((view, layoutResId) -> {
                    new ShareMenu(activity, view.findViewById(R.id.share_huodong_tv), (ImageView) view.findViewById(R.id.share_huodong_iv),
                            view.findViewById(R.id.share_shuangjie_tv), (ImageView) view.findViewById(R.id.share_shuangjie_iv), 4);
                    View.OnClickListener toWeChat = v -> {
                        WXWebpageObject page = new WXWebpageObject();
                        page.webpageUrl = url;
                        WXMediaMessage message = new WXMediaMessage(page);
                        message.title = title;
                        message.description = des;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = message;
                        req.scene = v.getId() == R.id.share_moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        MyApplication.api.sendReq(req);
                        RemoteRepository.getInstance().postShareCount(report).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                            @Override
                            public void success(SimpleResult simpleResult) {
                            }
                        });
                        sheet[0].dismiss();
                    };
                    view.findViewById(R.id.share_wechat).setOnClickListener(toWeChat);
                    view.findViewById(R.id.share_moments).setOnClickListener(toWeChat);
                    TextView custom = view.findViewById(R.id.share_custom);
                    custom.setVisibility(customBut ? View.VISIBLE : View.GONE);
                    custom.setOnClickListener(v -> {
                        sheet[0].dismiss();
                        listener.butClick();
                    });
                    view.findViewById(R.id.share_cancel).setOnClickListener(v -> sheet[0].dismiss());
                })
                .create();
        sheet[0].showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
