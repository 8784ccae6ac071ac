/*
 * Shows a list of certificates as a swipeable pager. start() copies the list into an ArrayList so
 * it can travel in the intent as a Serializable extra. onCreate() reads it back, builds a
 * ViewPager in code, adds it to the content_view frame and opens the requested page. Each page is
 * inflated when the pager asks for it and removed when the pager drops it.
 */
package com.taldavia.myapplication.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.CompanyDetailsBean;
import com.taldavia.myapplication.imageload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/** A company's certificates, one page each with its picture and name, opened at the one tapped. */
public class AllImageActivity extends TitleBarActivity {
    public ViewPager pager;

    /**
     * images must not be null, because the ArrayList copy constructor throws on null. A position
     * outside the list is clamped by ViewPager to the first or last page.
     */
    public static void start(Activity activity, List<CompanyDetailsBean.ResultBean.CertificationBean> images, int position) {
        Intent intent = new Intent(activity, AllImageActivity.class);
        // The beans in the list must also be Serializable for this extra to be written.
        intent.putExtra("images", new ArrayList<>(images));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.certificates_title;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CompanyDetailsBean.ResultBean.CertificationBean> images =
                (List<CompanyDetailsBean.ResultBean.CertificationBean>) getIntent().getSerializableExtra("images");
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key, because instantiateItem returns the view it
                // added, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = View.inflate(AllImageActivity.this, R.layout.item_certificate_page, null);
                ((TextView) page.findViewById(R.id.name_tv)).setText(images.get(position).getName());
                // An empty or null image URL skips Glide and leaves the image view as the layout
                // defines it.
                if (!TextUtils.isEmpty(images.get(position).getImageUrl())) {
                    GlideUtil.loadImage(AllImageActivity.this, images.get(position).getImageUrl(), (ImageView) page.findViewById(R.id.image));
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ((FrameLayout) findViewById(R.id.content_view)).addView(pager);
        // false jumps without animation. The default 0 opens the first page when no position was
        // passed.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
