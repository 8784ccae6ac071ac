/*
 * Shows a list of member entries, each with a name, an add time, a photo and a toggle button whose
 * label and selected state follow isLockComp. Tapping the button posts to
 * RemoteRepository.postLahei with Type 3 and the member's id. On success it flips isLockComp on
 * the list entry, rebinds every row, and posts an EventBus Message carrying
 * "lookuser_lahei_success" so subscribers elsewhere can react.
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
import com.taldavia.myapplication.bean.HeimingdanBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeimingdanAdapter extends BaseRecyclerAdapter<HeimingdanAdapter.ViewHolder> {
    /**
     * Kept by reference. The toggle's success handler changes entries in this list directly.
     */
    public final List<HeimingdanBean.ResultBean> data;
    public final Context context;

    public HeimingdanAdapter(Context context, List<HeimingdanBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        HeimingdanBean.ResultBean bean = data.get(position);
        // Each text falls back to an empty string and the photo falls back to ic_app_place, so a
        // recycled row never keeps the previous member's values.
        if (!TextUtils.isEmpty(bean.getMemberUserName())) {
            holder.userName.setText(bean.getMemberUserName());
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddTime())) {
            holder.userIntor.setText(bean.getAddTime());
        } else {
            holder.userIntor.setText("");
        }
        if (!TextUtils.isEmpty(bean.getMemberUserPhoto())) {
            GlideUtil.loadImage(context, bean.getMemberUserPhoto(),holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_app_place);
        }
        // The selected state is the inverse of isLockComp: a locked entry shows "取消拉黑" unselected,
        // and an unlocked one shows "拉  黑" selected.
        if (bean.isLockComp()) {
            holder.lahei.setText("取消拉黑");
            holder.lahei.setSelected(false);
        } else {
            holder.lahei.setText("拉  黑");
            holder.lahei.setSelected(true);
        }
        holder.lahei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Type", 3);
                // The member id is read from the list at the position captured when this row was
                // bound.
                map.put("ContentId", data.get(position).getMemberId());
                RemoteRepository.getInstance().postLahei(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void success(SimpleResult simpleResult) {
                        ToastUtil.showToast(simpleResult.getMsg());
                        // The flag flips only after the server reports success.
                        // notifyDataSetChanged then rebinds all rows so the label and selected
                        // state update.
                        data.get(position).setLockComp(!data.get(position).isLockComp());
                        notifyDataSetChanged();
                        Message ms = new Message();
                        ms.setStr("lookuser_lahei_success");
                        EventBus.getDefault().post(ms);
                    }
                });
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML width and height are not turned into
        // LayoutParams. RecyclerView gives the view the layout manager's default params when it is
        // added.
        return new ViewHolder(View.inflate(context, R.layout.item_heimingdan, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView lahei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor = itemView.findViewById(R.id.user_intor);
            lahei = itemView.findViewById(R.id.lahei_text);
        }
    }
}
