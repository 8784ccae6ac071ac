/*
 * Drives the settings screen: onCreate fills in the version, the push switch state and the cache
 * size, and onViewClicked maps each row's view id to its action. The cache size is a recursive sum
 * over the cache directory and is shown again after clearing. Log out and the version check each
 * go through a dialog. One confirms before logOut clears the session; the other offers a download
 * when the server has a newer build.
 */
package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.bean.UpAppBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepositoryNoToken;
import com.taldavia.myapplication.recoder.FileUtil;
import com.taldavia.myapplication.util.AppInfoUtil;
import com.taldavia.myapplication.util.AppManagerUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UpdateApk;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;

import java.io.File;
import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

/**
 * Settings: profile, blacklist, push, cache, feedback and account (through customer service),
 * update, rating, about, and log out.
 */
public class SettingActivity extends BaseActivity {
    public ImageView barBack;
    public TextView barTitle;
    public TextView cacheText;
    public Switch pushSwitch;
    public TextView versionText;
    public LinearLayout main;

    /**
     * The member id goes in only when the bean and its result exist; otherwise the blacklist later
     * gets -1.
     */
    public static void start(Activity activity, RegisteBean bean) {
        Intent intent = new Intent(activity, SettingActivity.class);
        if (bean != null && bean.getResult() != null) {
            intent.putExtra("memberId", bean.getResult().getId());
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setOnClickListener(v -> finish());
        barTitle.setText(R.string.setting);
        versionText.setText(AppInfoUtil.getVersionName());
        // The switch shows on when JPush is not stopped.
        pushSwitch.setChecked(!JPushInterface.isPushStopped(this));
        showCacheSize();
    }

    private void showCacheSize() {
        cacheText.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * Sums file lengths depth first. listFiles returns null for a plain file, whose own length is
     * used instead. Example: a cache holding a 1024-byte file and a folder with a 2048-byte file
     * gives 3072.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap on the switch has already flipped it; a tap on its row flips it here first. Both
        // paths then apply the new state.
        if (id == R.id.push_switch || id == R.id.push_rela) {
            if (id == R.id.push_rela) {
                pushSwitch.setChecked(!pushSwitch.isChecked());
            }
            if (pushSwitch.isChecked()) {
                JPushInterface.resumePush(this);
            } else {
                JPushInterface.stopPush(this);
            }
        } else if (id == R.id.edit_info_rela) {
            UserCenterActivity.start(this);
        } else if (id == R.id.heimingdan_rela) {
            HeimingdanActivity.start(this, getIntent().getIntExtra("memberId", -1));
        } else if (id == R.id.dissmiss_account_rela || id == R.id.idea_feedbook_rela) {
            // The customer service address depends on the stored industry id; account closing and
            // feedback share it.
            VipWebActivity.start(this, BackDifferentProjectScale.getSverkefuurl(SPUtil.getInstance().getInt("CATEGORIES_ID")),
                    getString(R.string.customer_service));
        } else if (id == R.id.clear_cache_rela) {
            // Only the cache's contents are deleted, not the directory itself; a null listing
            // counts as empty.
            File[] children = getCacheDir().listFiles();
            for (File child : children == null ? new File[0] : children) {
                if (child.isDirectory()) {
                    FileUtil.deleteDirectory(child.getAbsolutePath());
                } else {
                    FileUtil.deleteSingleFile(child.getAbsolutePath());
                }
            }
            showCacheSize();
            ToastUtil.showToast(getString(R.string.cache_cleared));
        } else if (id == R.id.cheek_vision_rela) {
            checkVersion();
        } else if (id == R.id.grade_rela) {
            // Asks an app store on the device to open this app's page, by package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (id == R.id.about_us_rela) {
            AboutUsActivity.start(this);
        } else if (id == R.id.log_out) {
            // Log out runs only on the dialog's confirm button; cancel just closes the dialog.
            new AlertDialog.Builder(this).setMessage("是否确认退出？")
                    .setPositiveButton("确认", (dialog, which) -> logOut())
                    .setNegativeButton("取消", null).show();
        }
    }

    /** Forgets the member's token, industry and account, as the Mine tab does, and goes to login. */
    private void logOut() {
        // The token and the industry are removed before the stored user and every open activity
        // go; then the login screen starts.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        UserInfoUtil.getInstance().deleteUserInfo();
        AppManagerUtil.getInstance().finishAllActivity();
        LogInPhoneActivity.start(this, 4);
    }

    private void checkVersion() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the installed version code and versionType 2; the reply's version code is compared
        // with the installed one.
        map.put("versionCode", AppInfoUtil.getVersionCode());
        map.put("versionType", 2);
        RemoteRepositoryNoToken.getInstance().upApp(map).subscribeWith(new DefaultDisposableSubscriber<UpAppBean>() {
            @Override
            public void success(UpAppBean bean) {
                UpAppBean.ResultBean result = bean.getResult();
                // The server's version code is text and is parsed before comparing. A null result,
                // or an equal or lower code, ends in the up-to-date toast.
                if (result != null && Integer.parseInt(result.getVersionCode()) > AppInfoUtil.getVersionCode()) {
                    new AlertDialog.Builder(SettingActivity.this).setTitle(result.getVersionName()).setMessage(result.getUpdateDesc())
                            .setPositiveButton(R.string.up_now, (dialog, which) -> new UpdateApk(SettingActivity.this, result.getDownloadUrl()).upApp())
                            .setNegativeButton(R.string.up_next, null).show();
                } else {
                    ToastUtil.showToast("当前已是最新版本");
                }
            }
        });
    }
}
