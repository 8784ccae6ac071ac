/*
 * Builds the drawer's rows from whichever bean the caller set, then hands each tap back through
 * listeners. Setters only store data. onCreate sets the title and builds the list, and a caller
 * can call updateCurrentapdate again after changing the data. The member's categories win over
 * allDate when both are set. Each tap closes the drawer first, then reaches either the position
 * listener or the host activity, and the ItemClickListener as well.
 */
package com.taldavia.myapplication.view.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.DrawerPopupView;
import com.taldavia.myapplication.IViewback.IbackHangyeData;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.listener.ItemClickListener;
import com.taldavia.myapplication.listener.PositionClickListener;

/**
 * The industry drawer: the member's industries with their sub-categories (all industries when
 * the member's are not given). The choice (industry, sub-category or 0) goes to the
 * PositionClickListener when set, else to the host activity as IbackHangyeData.
 */
public class AllCategoryIteamPopu extends DrawerPopupView {
    public RankChoseBean allDate;
    public MemberCategoriesBean getMemberCategoriesBean;
    public ItemClickListener iBase_view_id;
    public PositionClickListener isetOnClickPostion;

    public AllCategoryIteamPopu(@NonNull Context context) {
        super(context);
    }

    public void setAllDate(RankChoseBean allDate) {
        this.allDate = allDate;
    }

    public void setGetMemberCategoriesBean(MemberCategoriesBean getMemberCategoriesBean) {
        this.getMemberCategoriesBean = getMemberCategoriesBean;
    }

    public void setiBase_view_id(ItemClickListener iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public void setIsetOnClickPostion(PositionClickListener isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_drawer;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.drawer_title)).setText(R.string.switch_industry);
        updateCurrentapdate();
    }

    /** Rebuilds the list from the data last set. */
    public void updateCurrentapdate() {
        LinearLayout list = findViewById(R.id.drawer_list);
        // Before the popup's layout exists the list is not found, so an early call does nothing
        // and onCreate builds the list later.
        if (list == null) {
            return;
        }
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // rows.
        list.removeAllViews();
        if (getMemberCategoriesBean != null) {
            for (MemberCategoriesBean.ResultBean industry : getMemberCategoriesBean.getResult()) {
                GridLayout children = addIndustry(list, industry.getName(), industry.getCategoryIteam());
                for (MemberCategoriesBean.ResultBean.MemberCategoryDtosBean sub : industry.getMemberCategoryDtos()) {
                    // A sub-category chip carries its parent industry's categoryIteam together
                    // with its own categoryId.
                    addChoice(children, sub.getName(), industry.getCategoryIteam(), sub.getCategoryId());
                }
            }
        } else if (allDate != null) {
            for (RankChoseBean.ResultBean industry : allDate.getResult()) {
                // These rows get no chips, and the industry's id serves as categoryIteam, so a tap
                // sends (id, 0).
                addIndustry(list, industry.getName(), industry.getId());
            }
        }
    }

    private GridLayout addIndustry(LinearLayout list, String name, int categoryIteam) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_industry, list, false);
        TextView title = row.findViewById(R.id.industry_name);
        title.setText(name);
        // Tapping an industry title sends categoryId 0, which selects the whole industry.
        title.setOnClickListener(v -> choose(v, name, categoryIteam, 0));
        list.addView(row);
        return row.findViewById(R.id.industry_children);
    }

    private void addChoice(GridLayout children, String name, int categoryIteam, int categoryId) {
        // The parent is passed only for layout params. The chip is attached explicitly below.
        TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_industry_child, children, false);
        chip.setText(name);
        chip.setOnClickListener(v -> choose(v, name, categoryIteam, categoryId));
        children.addView(chip);
    }

    private void choose(View view, String name, int categoryIteam, int categoryId) {
        // The drawer is dismissed before any callback runs, so a listener that opens another
        // screen finds it already closing.
        dismiss();
        // A position listener takes priority, so the host activity is not told. The host is used
        // only when its context implements IbackHangyeData.
        if (isetOnClickPostion != null) {
            isetOnClickPostion.onPositionClick(categoryIteam, categoryId);
        } else if (getContext() instanceof IbackHangyeData) {
            ((IbackHangyeData) getContext()).onclick(categoryIteam, categoryId);
        }
        // This listener fires in addition to either route above, and also receives the chosen
        // name.
        if (iBase_view_id != null) {
            iBase_view_id.onItemClick(view, categoryIteam, name);
        }
    }
}
