/*
 * Shows a list of menu categories, each row holding a title and a nested three-column grid of its
 * subcategories. Every bind builds a fresh HomeMenuChildAdpter for that row's children. It wires
 * the child's click callback to forward into this adapter's iBase_view_id, so the caller receives
 * every child tap through the one listener set with setiBase_view_id.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeMenuAdpter extends BaseRecyclerAdapter<HomeMenuAdpter.parentViewHolder> {
    public final Context context;
    public HomeMenuAdpter(Context context) {
        this.context = context;
    }
    public List<NewHomeTabBean.SubCategoriesBean> data;
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Only swaps the list reference; the caller must trigger notifyDataSetChanged or a similar
     * refresh for rows to update.
     */
    public void setData(List<NewHomeTabBean.SubCategoriesBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(parentViewHolder holder, final int parentid) {
        final NewHomeTabBean.SubCategoriesBean model = data.get(parentid);
        holder.child_title_name.setText(model.getName());
        List<NewHomeTabBean.SubCategoriesBean2> childBeans = data.get(parentid).getSubCategories();
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous category's children.
        homeMenuChildAdpter = new HomeMenuChildAdpter(context);
        homeMenuChildAdpter.setData(childBeans);
        holder.best_recomment_recycle.setLayoutManager(new GridLayoutManager(context, 3));
        holder.best_recomment_recycle.setAdapter(homeMenuChildAdpter);
        // Child clicks are forwarded unchanged; iBase_view_id must be set before any child is
        // tapped, since it is called without a null check.
        homeMenuChildAdpter.setiBase_view_id(new IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int id, String params) {
                iBase_view_id.setViewOrId(view,id,params);
            }
        });
    }
    /**
     * Holds only the child adapter of the most recently bound row, because each bind overwrites
     * it.
     */
    public HomeMenuChildAdpter homeMenuChildAdpter;

    @Override
    public parentViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return new parentViewHolder(View.inflate(context, R.layout.item_home_popu, null));
    }

     public class parentViewHolder extends RecyclerView.ViewHolder{
        public final TextView child_title_name;
        public final MyRecycleView best_recomment_recycle;
        public parentViewHolder(@NonNull View itemView) {
            super(itemView);
            child_title_name = itemView.findViewById(R.id.child_title_name);
            best_recomment_recycle = itemView.findViewById(R.id.best_recomment_recycle);
            // The spacing decoration is added once per holder here rather than in onBindVH, where
            // repeated binds would stack decorations; getDimension returns pixels as a float,
            // truncated to int.
            int para = (int) context.getResources().getDimension(R.dimen.dp_10);
            best_recomment_recycle.addItemDecoration(new GridSpacingItemDecoration2(3,para,false));
        }
    }

    public IBase_View_Id iBase_view_id;

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }
}
