/*
 * Shows a list of topics, each with a picture, its name wrapped in # marks and a discussion count.
 * The adapter only binds data and sets no click handling on the rows. The list passed to the
 * constructor must not be null, because getItemCount reads its size directly.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.TopicListBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class RightTopicAdapter extends BaseRecyclerAdapter<RightTopicAdapter.ViewHolder> {


    public final Context context;
    public final List<TopicListBean.ResultBean> data;

    public RightTopicAdapter(Context mContext, List<TopicListBean.ResultBean> data2) {
        this.context = mContext;
        this.data = data2;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        TopicListBean.ResultBean resultBean = data.get(position);
        String picture = resultBean.getPicture();
        String name = resultBean.getName();
        int talksCount = resultBean.getTalksCount();
        if (!TextUtils.isEmpty(picture)) {
            GlideUtil.loadImage(context, picture, holder.topicIma);
        }
        if (!TextUtils.isEmpty(name)) {
            // For example, a name of travel is shown as #travel#; an empty name leaves the text
            // view unchanged.
            holder.topicName.setText("#" + name + "#");
        }
        // The count is shown on every row with the prefix 讨论, so a topic with 0 talks shows 讨论0.
        holder.topicNum.setText("讨论" + talksCount);
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_right_top, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final NiceImageView topicIma;
        public final TextView topicName;
        public final TextView topicNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicIma = itemView.findViewById(R.id.topic_ima);
            topicName = itemView.findViewById(R.id.topic_name);
            topicNum = itemView.findViewById(R.id.topic_num);
        }
    }
}
