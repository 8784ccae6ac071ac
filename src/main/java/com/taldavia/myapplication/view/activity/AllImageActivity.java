package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.CompanyDetailsBean;

import java.util.List;

/** A company's certificates, opened at the one tapped. */
public class AllImageActivity extends TitleBarActivity {

    public static void start(Activity activity, List<CompanyDetailsBean.ResultBean.CertificationBean> images, int position) {
        Intent intent = new Intent(activity, AllImageActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.certificates_title;
    }
}
