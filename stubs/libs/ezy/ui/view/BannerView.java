/*
 * Stand-in for czy1121 BannerView (ezy.ui.view, not served here): a ViewPager whose pages the
 * view factory builds from the data list, turned every few seconds once started (back to the
 * first after the last), over a bottom bar with the current item's title and a row of dots.
 */
package ezy.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the pager, a bottom bar holding a title that starts hidden and a dot row, and a listener
 * that repaints the title and dots on each page change. The shared data list feeds the adapter,
 * the auto-turn runnable and the repaint. Set the factory before setDataList, because the fresh
 * adapter asks the factory for each page. start() drops any pending turn before posting a new one,
 * so repeated calls keep a single timer chain, and a list of fewer than two items never turns.
 */
public class BannerView<T> extends FrameLayout {
    public interface ViewFactory<E> {
        View create(E item, int position, ViewGroup container);
    }

    private static final int INTERVAL = 5000;

    private final ViewPager pager;
    private final LinearLayout bar;
    private final TextView title;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> dataList = new ArrayList<>();
    private ViewFactory<T> factory;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (dataList.size() < 2) {
                return;
            }
            pager.setCurrentItem((pager.getCurrentItem() + 1) % dataList.size());
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        title.setVisibility(GONE);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicator = new LinearLayout(context);
        bar.addView(indicator);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setViewFactory(ViewFactory<T> factory) {
        this.factory = factory;
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        pager.setAdapter(new Pages());
        indicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < dataList.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(new View(getContext()), params);
        }
        showPage(0);
    }

    public void setTitleVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The bar's padding, in dp. */
    public void setBarPadding(float left, float top, float right, float bottom) {
        bar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
    }

    public LinearLayout getIndicator() {
        return indicator;
    }

    public void start() {
        handler.removeCallbacks(turn);
        if (dataList.size() > 1) {
            handler.postDelayed(turn, INTERVAL);
        }
    }

    private void showPage(int position) {
        title.setText(position < dataList.size() ? String.valueOf(dataList.get(position)) : "");
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = factory.create(dataList.get(position), position, container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
