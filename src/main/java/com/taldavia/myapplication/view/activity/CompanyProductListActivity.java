/*
 * Picks one of two product fragments from the intent extras and places it in the title bar
 * screen's content area. start packs companyId, type, name and classId into the intent, and
 * onCreate reads them back. A non-empty name replaces the default title, and classId is narrowed
 * to -1 unless type is 1. A missing or -1 companyId routes to the category fragment; any other id
 * routes to the company's product fragment.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.view.fragment.NewChildClassifyFragment;
import com.taldavia.myapplication.view.fragment.CompanyRecommentProductFragment;

/**
 * A category's landing page (companyId -1: from the category browser, classId the category) or a
 * company's products, in one of its product classes when type is 1 and classId names one.
 */
public class CompanyProductListActivity extends TitleBarActivity {

    public static void start(Context context, int companyId, int type, String name, int classId, int xielieId, String companyCategoryId) {
        Intent intent = new Intent(context, CompanyProductListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.company_products_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        // An empty or absent name keeps the title that getTitleId supplies.
        if (!TextUtils.isEmpty(name)) {
            ((TextView) findViewById(R.id.bar_title)).setText(name);
        }
        int companyId = getIntent().getIntExtra("companyId", -1);
        // Example: type 1 with classId 7 gives 7, while type 0 with classId 7 gives -1.
        int classId = getIntent().getIntExtra("type", 0) == 1 ? getIntent().getIntExtra("classId", -1) : -1;
        Fragment fragment = companyId == -1
                ? NewChildClassifyFragment.newInstance(classId)
                : CompanyRecommentProductFragment.newInstance(companyId, classId);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy in content_view.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_view, fragment).commit();
        }
    }
}
