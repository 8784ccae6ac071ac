/*
 * Shows sub-categories in a grid, each cell with a name and a picture. Cells that have a picture
 * are resized to an equal share of the screen width, using the column count given to the
 * constructor as the divisor. Each ViewHolder records its cell's width from the layout file, so a
 * cell without a picture can be put back to that width after a recycled holder was resized.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ProductCategorBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;

import java.util.List;

/**
 * 分类里边的二级分类
 */
public class HomeClassifyCategoryAdapter extends BaseRecyclerAdapter<HomeClassifyCategoryAdapter.ViewHolder> {

    public final List<ProductCategorBean.ResultBean.SubCategoriesBean> data;
    public final Context context;
    /**
     * The divisor for the cell width in onBindVH, so it must be greater than zero.
     */
    public final int columns;

    public HomeClassifyCategoryAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data,int columns) {
        this.context = context;
        this.data = data;
        this.columns=columns;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final ProductCategorBean.ResultBean.SubCategoriesBean homeRecommentCategoryBean = data.get(position);
        String categoryName = homeRecommentCategoryBean.getName();
        String categoryImg = homeRecommentCategoryBean.getPicUrl();

        if (!TextUtils.isEmpty(categoryName)) {
            holder.categoryName.setText(categoryName);
        } else {
            holder.categoryName.setText("");
        }
        if (!TextUtils.isEmpty(categoryImg)) {
            GlideUtil.loadImage(context,categoryImg,holder.categoryIma);

            // Cell width is the screen width minus a 10dp gap, split evenly. For example, a 1080px
            // screen at 3x density (10dp = 30px) with 3 columns gives (1080 - 30) / 3 = 350px.
            // Integer division drops any remainder.
            int deviceWidth = ScreenTools.instance(context).getScreenWidth();
            int widthgap = ScreenTools.instance(context).dip2px(10);
            int itemWidth = (deviceWidth - widthgap) / columns;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            System.out.println("*********width = "+params.width + " @@@@@@@@"+itemWidth+"px"+ScreenTools.instance(context).dip2px(1));
            // 这里只设置了宽度，未调整左右margin
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
        } else {
            // Clears the image and restores the width from the layout file, so a holder last sized
            // for a picture cell does not keep that width.
            holder.categoryIma.setImageDrawable(null);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = holder.layoutWidth;
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_home_category_view, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryIma;
        private final int layoutWidth;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The params exist here because onCreateVH inflates with the parent. The stored width
            // may be a pixel size or the MATCH_PARENT or WRAP_CONTENT constant.
            layoutWidth = itemView.getLayoutParams().width;
            categoryName = itemView.findViewById(R.id.category_name);
            categoryIma = itemView.findViewById(R.id.category_ima);
        }
    }
}
