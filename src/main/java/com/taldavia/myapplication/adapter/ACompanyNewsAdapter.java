/*
 * Binds a list of company news beans to RecyclerView rows inflated from one layout. Each row shows
 * an optional image, the title and a hit count. A tap on the row opens ConsultingDetailActivity
 * with the bean's id, its remote category id, a number from BackDifferentProjectScale.getID and
 * the bean's name. setdata can swap the list, and whether a row shows its divider depends on the
 * list size at the moment it is bound.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyHomeBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ACompanyNewsAdapter extends RecyclerView.Adapter<ACompanyNewsAdapter.ViewHolder> {
    /**
     * The field is not final, so setdata can replace it. getItemCount calls size on it directly,
     * which means a null list would throw.
     */
    public List<CompanyHomeBean.ResultBean.CompanyNewsBean> data;
    public final Context context;

    public OnItemClickListener onItemClickListener;

    public ACompanyNewsAdapter(Context context, List<CompanyHomeBean.ResultBean.CompanyNewsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only the reference is replaced. Rows already on screen keep their old content until the
     * caller tells the RecyclerView to refresh.
     */
    public void setdata(List<CompanyHomeBean.ResultBean.CompanyNewsBean> datas) {
        this.data = datas;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CompanyHomeBean.ResultBean.CompanyNewsBean dataBean = data.get(position);
        String pic_url = dataBean.getImage();
        String name = dataBean.getTitle();
        int hits_number = dataBean.getHits();
        // An image is shown only for a non-null, non-empty URL; otherwise the view is set to GONE.
        // Because visibility is set in both branches, a recycled holder never keeps the state it
        // had for an earlier item.
        if (pic_url != null && pic_url.length() > 0) {
            holder.image_news.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, pic_url, holder.image_news);
        } else {
            holder.image_news.setVisibility(View.GONE);
        }
        holder.title_name.setText(name);
        // The hit count is put in front of a fixed suffix with no formatting. For example, 12 hits
        // gives "12人浏览".
        holder.tv_content_news.setText(hits_number + "人浏览");
        holder.root_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These values are read from the bean captured for this position when the tap
                // happens, not when the row is bound.
                int id = dataBean.getId();
                String remoteCategoryId = dataBean.getRemoteCategoryId();
                // The bean's category item is mapped through BackDifferentProjectScale.getID, and
                // the result is passed on as the position argument.
                int postion = BackDifferentProjectScale.getID(dataBean.getCategoryIteam());
                String newsName = dataBean.getName();
				ConsultingDetailActivity.start(context, remoteCategoryId, id, postion, newsName);
            }
        });
        // The divider is hidden only below the last item
        if (position == data.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE here undoes the GONE left on a holder that was last bound as the
            // final row. For example, with 5 items only position 4 hides its divider.
            holder.view.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so layout params from the root of the row's XML
        // are not resolved against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.module_include_companydetail_message, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image_news;
        public final LinearLayout root_LinearLayout;
        public final TextView title_name;
        public final TextView tv_content_news;
        public final TextView tv_time_news;
        public final View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_news = itemView.findViewById(R.id.image_news);
            title_name = itemView.findViewById(R.id.title_name);
            tv_content_news = itemView.findViewById(R.id.tv_content_news);
            tv_time_news = itemView.findViewById(R.id.tv_time_news);
            root_LinearLayout = itemView.findViewById(R.id.root_LinearLayout);
            view = itemView.findViewById(R.id.view);
        }
    }


    public interface OnItemClickListener {

        void itemClick(int position);
    }
}
