/*
 * Binds each conversation bean to a row with the other member's photo and name, a preview of the
 * last message, its time string as given and an unread badge. The preview goes through
 * ChatAdapter.text, so product cards read as the product's name.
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

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ChatListBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/** The member's conversations: the other member, the last message, its time and the unread count. */
public class ChatListAdapter extends BaseRecyclerAdapter<ChatListAdapter.ViewHolder> {
    private final Context context;
    private final List<ChatListBean.ResultBean> data;

    public ChatListAdapter(Context context, List<ChatListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ChatListBean.ResultBean chat = data.get(position);
        holder.name.setText(chat.firend.name);
        // The photo is loaded only when one is present; an empty value leaves the image view as it
        // is.
        if (!TextUtils.isEmpty(chat.firend.photo)) {
            GlideUtil.loadImage(context, chat.firend.photo, holder.photo);
        }
        holder.message.setText(ChatAdapter.text(chat.content));
        holder.time.setText(chat.time);
        // The count is always written, but the badge shows only above zero: 3 unread shows 3,
        // while 0 hides it.
        holder.unread.setText(String.valueOf(chat.unReadCount));
        holder.unread.setVisibility(chat.unReadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.user_icon);
            name = itemView.findViewById(R.id.user_name);
            message = itemView.findViewById(R.id.user_intor);
            time = itemView.findViewById(R.id.chat_time);
            unread = itemView.findViewById(R.id.chat_unread);
        }
    }
}
