/*
 * Renders the home category menu, where each entry shows a name and a picture. Tapping the first
 * row reports back through iBase_view_id, and tapping any other row opens WebtitleColorActivity
 * with the entry's param as URL and its bg_color. setiBase_view_id must be called before the first
 * row is tapped, since that click goes through it.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.view.fragment.home.WebtitleColorActivity;

import java.util.List;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<HomeCategoryAdapter.ViewHolder> {

    public final List<NewHomeAllDataBean.HomeRecommentCategoryBean> data;
    public final Context context;
    /**
     * The callback used only by the row at position 0, assigned through setiBase_view_id.
     */
    public IBase_View_Id iBase_view_id;

    public HomeCategoryAdapter(Context context, List<NewHomeAllDataBean.HomeRecommentCategoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = data.get(position);
        String categoryName = homeRecommentCategoryBean.getName();
        String categoryImg = homeRecommentCategoryBean.getPic();

        // The name and image are written only when they are non-empty.
        if (!TextUtils.isEmpty(categoryName)) {
            holder.categoryName.setText(categoryName);
        }
        if (!TextUtils.isEmpty(categoryImg)) {
            GlideUtil.loadImage(context,categoryImg,holder.categoryIma);

        }
        // position is the bound position captured as final. Row 0 passes the clicked view, 0 and
        // the label "找产品" to the callback instead of opening a page. Every other row, for example
        // position 2, opens the web page with that entry's URL and background color.
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url=homeRecommentCategoryBean.getParam();
                String bgcolor=homeRecommentCategoryBean.getBg_color();
                if (position == 0) {
                    iBase_view_id.setViewOrId(v, position, "找产品");
                }else {
                    WebtitleColorActivity.start(context,url,bgcolor);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent without attaching, so the layout's own width and height
        // become the item's LayoutParams.
        View view = inflater.inflate(R.layout.newhomeclass_menus, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryIma;
        public final LinearLayout root_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            categoryIma = itemView.findViewById(R.id.category_ima);
            root_ll = itemView.findViewById(R.id.root_ll);
        }
    }
}
