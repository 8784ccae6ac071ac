/*
 * Shows one business notice, fetched by its id, as plain views built in code. onCreate puts a
 * vertical LinearLayout inside a ScrollView in content_view, then asks getDynamicList for the
 * notice filtered by id. The first result goes to show, which appends the notice's fields in a
 * fixed order through line and through image views. The details container must exist before show
 * runs, since every appended view lands in it.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.DynamicListBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.ApiService;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * A business notice (its id), from the favourites and the search: its kind, text, pictures,
 * region, address, contact phone, company and time.
 */
public class DynamicDetailsActivity extends TitleBarActivity {
    /**
     * Container for every line and picture that show adds; it is set in onCreate before the
     * request starts.
     */
    public LinearLayout details;

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, DynamicDetailsActivity.class).putExtra("id", id));
    }

    @Override
    protected int getTitleId() {
        return R.string.business_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        details = new LinearLayout(this);
        details.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(details);
        ((FrameLayout) findViewById(R.id.content_view)).addView(scroll);
        HashMap<String, Object> map = new HashMap<>();
        // A missing id extra falls back to 0, and id 42 yields the filter "Id==42".
        map.put("Filters", "Id==" + getIntent().getIntExtra("id", 0));
        RemoteRepository.getInstance().getDynamicList(map).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>(this, true) {
            @Override
            public void success(DynamicListBean bean) {
                // An empty result, such as no notice with that id, leaves the page blank.
                if (!bean.getResult().isEmpty()) {
                    show(bean.getResult().get(0));
                }
            }
        });
    }

    private void show(DynamicListBean.ResultBean notice) {
        // A ShortMsgType of 3 labels the notice as a purchase; every other value labels it as
        // investment.
        line(getString(notice.getShortMsgType() == 3 ? R.string.notice_purchase : R.string.notice_investment));
        line(notice.getContent());
        if (!TextUtils.isEmpty(notice.getPicture())) {
            // The Picture field holds paths separated by semicolons. Each path becomes its own
            // full-width image, and adjustViewBounds keeps each image's aspect ratio.
            for (String path : notice.getPicture().split(";")) {
                ImageView picture = new ImageView(this);
                picture.setAdjustViewBounds(true);
                details.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                GlideUtil.loadImage(this, ApiService.baseUrl + path.substring(1), picture);
            }
        }
        // A null here makes line add nothing, so an empty field never leaves a bare caption, such
        // as the region label with no region after it.
        line(TextUtils.isEmpty(notice.getProvinces()) ? null : getString(R.string.notice_region) + notice.getProvinces());
        line(TextUtils.isEmpty(notice.getAddress()) ? null : getString(R.string.business_address) + notice.getAddress());
        line(TextUtils.isEmpty(notice.getContact()) ? null : getString(R.string.contact_phone) + ":" + notice.getContact());
        line(notice.getCompanyName());
        // AddTime is read as milliseconds since the epoch and formatted in the device's default
        // time zone as year-month-day and hours:minutes on a 24-hour clock.
        line(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(notice.getAddTime())));
    }

    /** A line of the notice, when it has this text. */
    private void line(String text) {
        // Null and empty strings both count as absent, so callers can pass null for a field they
        // want left out.
        if (!TextUtils.isEmpty(text)) {
            TextView line = new TextView(this);
            // The padding is 32 left and right and 16 top and bottom, in raw pixels rather than
            // dp.
            line.setPadding(32, 16, 32, 16);
            line.setText(text);
            details.addView(line);
        }
    }
}
