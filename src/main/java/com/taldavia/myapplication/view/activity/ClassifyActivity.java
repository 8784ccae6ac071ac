/*
 * Shows a two-pane category browser over a category list passed in by start. The left list
 * (CategoryAdapter3) highlights one category. The right list (NewSecondClassifyAdapter) is built
 * from the same list, so its rows share the left list's indices. Clicking a left item highlights
 * it and smooth-scrolls the right list to the same index. A user drag on the right instead makes
 * the highlight follow the first visible row. The syncEnabled flag decides which of the two drives
 * the selection. showCategory places a product fragment over the browser in parent_view.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;

import com.taldavia.myapplication.adapter.CategoryAdapter3;
import com.taldavia.myapplication.adapter.NewSecondClassifyAdapter;
import com.taldavia.myapplication.view.fragment.CompanyClassifyProductFragment;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.util.DebugUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.parent_view)
    public FrameLayout parentView;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.second_recycle_view)
    public RecyclerView secondRecycleView;
    @BindView(R.id.bar_title)
    public TextView barTitle;


    /**
     * Comes from the "data" extra. When it is absent, neither list gets an adapter.
     */
    public ArrayList<ProductCategorBean.ResultBean> categories;
    public CategoryAdapter3 categoryAdapter;
    /**
     * Index highlighted at first, from the "position" extra; defaults to 0.
     */
    public int initialPosition;
    public ScrollSpeedLinearLayoutManger secondLayoutManager;

    // True while a category click drives the scroll; user drags clear it so scrolling updates the selection
    public boolean syncEnabled = true;


    private void initViews() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("分类");
        // The search bar is hidden (GONE), so its click listener does not fire until it is shown.
        searchEdit.setVisibility(View.GONE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(ClassifyActivity.this, 3);
            }
        });

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The cast expects the extra to be an ArrayList of ResultBean.
        categories = (ArrayList<ProductCategorBean.ResultBean>) getIntent().getSerializableExtra("data");
        initialPosition = getIntent().getIntExtra("position", 0);

        if (categories != null) {
            setupSecondList(categories);
        }

    }


    /**
     * The list is cast to Serializable, so a list type that is not Serializable throws
     * ClassCastException here.
     */
    public static void start(Context context, List<ProductCategorBean.ResultBean> categories, int initialPosition) {
        Intent intent = new Intent(context, ClassifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) categories);
        bundle.putInt("position", initialPosition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

    }

    private void setupSecondList(ArrayList<ProductCategorBean.ResultBean> categories) {

        categoryAdapter = new CategoryAdapter3(this, categories);
        categoryAdapter.setSelectedPosition(initialPosition);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(categoryAdapter);
        NewSecondClassifyAdapter secondAdapter = new NewSecondClassifyAdapter(this, categories);

        secondLayoutManager = new ScrollSpeedLinearLayoutManger(this);
        secondRecycleView.setLayoutManager(secondLayoutManager);
        secondRecycleView.setAdapter(secondAdapter);

        secondRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a finger drag clears the flag. A scroll started by code settles without a
                // drag state, so syncEnabled stays on.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    syncEnabled = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                ScrollSpeedLinearLayoutManger layoutManger = (ScrollSpeedLinearLayoutManger) secondRecycleView.getLayoutManager();
                // The first visible row is taken as the current category.
                int lastPosition = layoutManger.findFirstVisibleItemPosition();
                DebugUtils.log("position===", "" + lastPosition);
                // While a click drives the scroll, the rows passed on the way do not move the
                // highlight, so it stays on the clicked item.
                if (syncEnabled || categoryAdapter == null) {
                    return;
                }
                categoryAdapter.setSelectedPosition(lastPosition);
                // Redraws every row so that the old highlight is cleared.
                categoryAdapter.notifyDataSetChanged();
            }
        });


        categoryAdapter.setOnCategoryClickListener(new CategoryAdapter3.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(CategoryAdapter3.CategoryViewHolder holder, int position) {
                if (secondAdapter != null) {

                    categoryAdapter.setSelectedPosition(position);
                    categoryAdapter.notifyDataSetChanged();

                    // Set before scrolling so that onScrolled ignores the positions passed on the
                    // way.
                    syncEnabled = true;
                    secondLayoutManager.smoothScrollToPosition(secondRecycleView, null, position);
                }
            }
        });

    }


    /** Shows a sub-category's products over the browser; back returns to the browser. */
    public void showCategory(int categoryId) {
        // replace removes whatever fragment parent_view holds, and each call adds one back-stack
        // entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.parent_view, CompanyClassifyProductFragment.newInstance(categoryId, "", true))
                .addToBackStack(null)
                .commit();
    }

    // Linear layout manager whose smooth scroll speed scales with the screen density
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

        /**
         * The constructor replaces this default with density × 0.1; for example, density 3 gives
         * 0.3.
         */
        public float speedFactor = 0.3f;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            speedFactor = context.getResources().getDisplayMetrics().density * 0.1F;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel: (density × 0.1) / density, which is 0.1 at any
                    // density. At that rate, 1000 px of travel takes about 100 ms.
                    return speedFactor / displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Tells the scroller which way the target lies, using the layout manager's
                    // orientation.
                    return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public int getVerticalSnapPreference() {
                    // -1 is LinearSmoothScroller.SNAP_TO_START, so the target row ends up aligned
                    // with the top of the list.
                    return -1;
                }
            };

            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

    }


}
