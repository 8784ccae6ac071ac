/*
 * A drawer popup titled with selectedTabName. On creation, it scans tabs for entries whose name
 * equals that title and, for each match, adds a vertical RecyclerView listing that tab's
 * sub-categories through HomeMenuAdpter. Row taps go to iBase_view_id, which is set through its
 * setter.
 */
package com.taldavia.myapplication.popu;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.HomeMenuAdpter;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.callback.OnViewClickListener;

import java.util.List;

/**
 * The drawer with all the sub-categories of a category page's category, each over its own
 * sub-categories (HomeMenuAdpter); a tap on one opens its products.
 */
public class HomeclassificationPopu extends DrawerPopupView {
    public final List<NewHomeTabBean.ResultBean> tabs;
    public final String selectedTabName;
    /**
     * The listener may be null, in which case taps are ignored.
     */
    public OnViewClickListener iBase_view_id;

    public HomeclassificationPopu(Activity activity, List<NewHomeTabBean.ResultBean> tabs, String selectedTabName) {
        super(activity);
        this.tabs = tabs;
        this.selectedTabName = selectedTabName;
    }

    public void setiBase_view_id(OnViewClickListener iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_drawer;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.drawer_title)).setText(selectedTabName);
        LinearLayout list = findViewById(R.id.drawer_list);
        for (NewHomeTabBean.ResultBean tab : tabs) {
            // The match is exact and case-sensitive. If no tab matches, the drawer shows only the
            // title; two tabs with the same name give two lists.
            if (!tab.getName().equals(selectedTabName)) {
                continue;
            }
            RecyclerView recycler = new RecyclerView(getContext());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            HomeMenuAdpter adapter = new HomeMenuAdpter(getContext());
            adapter.setData(tab.getSubCategories());
            // The listener field is read at tap time rather than captured here, so a listener set
            // after the drawer is created still receives taps.
            adapter.setiBase_view_id((view, id, name) -> {
                if (iBase_view_id != null) {
                    iBase_view_id.onViewClick(view, id, name);
                }
            });
            recycler.setAdapter(adapter);
            list.addView(recycler);
        }
    }
}
