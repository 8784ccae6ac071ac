/*
 * Stand-in for MZBannerView (com.zhouwei.mzbanner, not served here): a ViewPager whose pages are
 * built and bound by holders from the creator, turned every delayed time while started (back to
 * the first after the last when it may loop), with a row of dots for the current page.
 */
package com.zhouwei.mzbanner;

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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    public enum IndicatorAlign {
        CENTER
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> creator;
    private boolean canLoop = true;
    private int delayedTime = 3000;

    /**
     * Looping only wraps this timed turn from the last page to the first. The pager holds exactly
     * pages.size() pages, so a swipe stops at either end, unlike the library, whose loop lets the
     * user swipe on endlessly.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next >= pages.size()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            pager.setCurrentItem(next);
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain ViewPager shows one whole page at a time, without the library's enlarged middle
        // page and the neighbouring pages showing at its sides.
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setPages(List<T> pages, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        this.pages.clear();
        if (pages != null) {
            this.pages.addAll(pages);
        }
        this.creator = creator;
        pager.setAdapter(new Pages());
        indicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < this.pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        markDot(0);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The align argument is ignored, and the dots always stay centred along the bottom; in the
     * library the align chooses where the dots sit.
     */
    public void setIndicatorAlign(IndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.requestLayout();
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicator.setPadding(left, top, right, bottom);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void start() {
        handler.removeCallbacks(turn);
        if (pages.size() > 1) {
            handler.postDelayed(turn, delayedTime);
        }
    }

    public void pause() {
        handler.removeCallbacks(turn);
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
