/*
 * Shows one row's subcategories as tiles with a picture and a name, and opens the product list for
 * a subcategory when its picture is tapped. Glide loads getPicUrl straight into the image view.
 * The click first reports to the listener installed by the parent HomeMenuAdpter and then starts
 * NewCompanyProductListActivity.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.NewHomeTabBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.view.activity.NewCompanyProductListActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeMenuChildAdpter extends BaseRecyclerAdapter<HomeMenuChildAdpter.ViewHolder> {
    public final Context context;
    public HomeMenuChildAdpter(Context context) {
        this.context = context;
    }
    public List<NewHomeTabBean.SubCategoriesBean2> data;
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list reference without notifying; HomeMenuAdpter calls it on a freshly created
     * adapter before attaching it, so the first layout already reads the new list.
     */
    public void setData(List<NewHomeTabBean.SubCategoriesBean2> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        NewHomeTabBean.SubCategoriesBean2 model = data.get(position);
        String name = model.getName();
        String picUrl = model.getPicUrl();
        Glide.with(context).load(picUrl).into(holder.image);
        holder.name_tv.setText(name);

            // Only the image is clickable, not the whole tile.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tap with id 0 and empty params before navigating; iBase_view_id
                    // must already be set, or this call throws a NullPointerException.
                    iBase_view_id.setViewOrId(v,0,"");
                    // Reads the category id through the position captured at bind time and passes
                    // it as both id arguments; for example, id 42 starts the list with 42, 42,
                    // true and an empty string.
                    int id = data.get(position).getCategoryId();
                    NewCompanyProductListActivity.start(context,id,id,true,"");
                }
            });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.fenlei, null));
    }

    /**
     * Set by HomeMenuAdpter on each bind to forward taps to its own listener.
     */
    public IBase_View_Id iBase_view_id;

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image;
        public final TextView name_tv;
        public final LinearLayout lin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name_tv = itemView.findViewById(R.id.name_tv);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    public final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
}
