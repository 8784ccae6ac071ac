/*
 * Lists top-level product categories, each row showing its name above a three-column grid of its
 * subcategories through ChildClassifyAdapter. Tapping the title sets COMPANY_HOME_INDEX to 0 in
 * SPUtil, then opens CompanyProductListActivity with the category's name and parent id. Tapping a
 * subcategory passes its categoryId to ClassifyActivity.showCategory, so the context must be a
 * ClassifyActivity.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ClassifyActivity;
import com.taldavia.myapplication.view.activity.CompanyProductListActivity;

import java.util.ArrayList;
import java.util.List;

public class NewSecondClassifyAdapter extends RecyclerView.Adapter<NewSecondClassifyAdapter.ViewHolder> {


    public final Context context;
    /**
     * Must be non-null: getItemCount calls size() on it without a check.
     */
    public final List<ProductCategorBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The list is kept by reference, not copied, so later changes to it show once the adapter is
     * notified.
     */
    public NewSecondClassifyAdapter(Context context, ArrayList<ProductCategorBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        viewHolder.classifyName.setText(data.get(position).getName());

        viewHolder.classifyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                CompanyProductListActivity.start(context, -1, 1, data.get(position).getName(), data.get(position).getParentId(), -1, "");
            }
        });

        List<ProductCategorBean.ResultBean.SubCategoriesBean> subCategories = data.get(position).getSubCategories();


        // When subcategories are null, childRecycleView's adapter is cleared.
        if (subCategories != null) {
            // A new child adapter and GridLayoutManager are created on every bind, replacing
            // whatever the recycled holder had.
            ChildClassifyAdapter childClassifyAdapter = new ChildClassifyAdapter(context, data.get(position).getSubCategories());


            viewHolder.childRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            viewHolder.childRecycleView.setAdapter(childClassifyAdapter);

            childClassifyAdapter.setOnItemClickListener(new ChildClassifyAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int childPosition, int extra) {
                    // childPosition indexes the same subcategory list handed to the child adapter;
                    // the cast throws ClassCastException if this adapter was built with any
                    // context other than a ClassifyActivity.
                    int categoryId = data.get(position).getSubCategories().get(childPosition).getCategoryId();
                    ((ClassifyActivity) context).showCategory(categoryId);
                }
            });


        } else {
            // Without this, a recycled holder would keep showing the previous category's
            // subcategory grid.
            viewHolder.childRecycleView.setAdapter(null);
        }
    }

    @NonNull
    @Override
    public NewSecondClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout size attributes are dropped and the
        // layout manager's defaults apply.
        View view = View.inflate(context, R.layout.item_new_second_classify, null);
        return new ViewHolder(view);
    }


    /**
     * Caches the name label, the title area that takes clicks, and the nested grid.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView classifyName;
        public final RecyclerView childRecycleView;
        public final LinearLayout classifyTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            classifyName = itemView.findViewById(R.id.classify_name);
            childRecycleView = itemView.findViewById(R.id.child_recycle_view);
            classifyTitle = itemView.findViewById(R.id.classify_title);


        }
    }

}
