/*
 * Adds a horizontal row of product classes above the inherited product grid. Picking a class
 * reloads the grid with only that class, and picking it again brings back every class. The classes
 * reach the fragment through newInstance as a field rather than through the arguments Bundle, and
 * initView reads them after the parent has built the grid.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.TextSelectAdapter;
import com.taldavia.myapplication.bean.NewCompanyDetailsBean;

import java.util.ArrayList;
import java.util.List;

/** The company's products tab: its product classes above the products of the chosen one. */
public class CompanyProductFragment extends CompanyRecommentProductFragment {
    public List<NewCompanyDetailsBean.ResultBean.ProClassBean> proClasses = new ArrayList<>();

    /**
     * Passes -1 as classId, so the first load covers every class. A null list keeps the empty
     * default, so no class row is set up.
     */
    public static CompanyProductFragment newInstance(int companyId, List<NewCompanyDetailsBean.ResultBean.ProClassBean> proClasses) {
        CompanyProductFragment fragment = new CompanyProductFragment();
        fragment.setArguments(arguments(companyId, -1));
        if (proClasses != null) {
            fragment.proClasses = proClasses;
        }
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // With no classes, no adapter is attached and the row keeps whatever visibility the layout
        // gives it.
        if (proClasses.isEmpty()) {
            return;
        }
        RecyclerView classRecycle = rootView.findViewById(R.id.class_recycle);
        TextSelectAdapter<NewCompanyDetailsBean.ResultBean.ProClassBean> classAdapter =
                new TextSelectAdapter<NewCompanyDetailsBean.ResultBean.ProClassBean>(context, proClasses) {
                    @Override
                    public String text(NewCompanyDetailsBean.ResultBean.ProClassBean item) {
                        return item.getName();
                    }
                };
        classAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the selected class clears the selection. With position 2 selected, a tap on
            // 2 gives chosen false, so the selection becomes -1 and reload(-1) shows all products.
            // A tap on 0 selects 0 and reloads with that class's id.
            boolean chosen = classAdapter.selectedPosition != position;
            classAdapter.setSelectedPosition(chosen ? position : -1);
            reload(chosen ? proClasses.get(position).getId() : -1);
        });
        classRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        classRecycle.setAdapter(classAdapter);
        classRecycle.setVisibility(View.VISIBLE);
    }
}
