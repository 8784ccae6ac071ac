/*
 * Hosts a product list fragment. start packs the category, the series, the category-selection flag
 * and the company category id into the intent. onCreate passes them to
 * ProductDetailListFragment.getInstance inside the content view. The activity takes the fragment's
 * item callback through IsetOnClickPostion.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.view.fragment.ProductDetailListFragment;

/**
 * The products of a home-feed sub-category, in the category's tab grid: the host of
 * ProductDetailListFragment, which hands its product taps here.
 */
public class NewCompanyProductListActivity extends TitleBarActivity implements IsetOnClickPostion {

    /**
     * companyCategoryId travels as a string while the other two ids are ints. All four must be set
     * here, as onCreate only reads the intent.
     */
    public static void start(Context context, int categoryId, int xielieId, boolean selectCategory, String companyCategoryId) {
        Intent intent = new Intent(context, NewCompanyProductListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("xielieId", xielieId);
        intent.putExtra("selectCategory", selectCategory);
        intent.putExtra("companyCategoryId", companyCategoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.category_products_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second list on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_view, ProductDetailListFragment.getInstance(
                    intent.getIntExtra("categoryId", 0), intent.getIntExtra("xielieId", 0), intent.getBooleanExtra("selectCategory", true),
                    0, true, intent.getStringExtra("companyCategoryId"), 0, 0)).commit();
        }
    }

    @Override
    public void onClick(int position, int childPosition) {
    }
}
