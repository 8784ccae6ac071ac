package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ChatUser;
import com.taldavia.myapplication.bean.ContentBean;
import com.taldavia.myapplication.bean.ServerToUserMessageBean;
import com.taldavia.myapplication.network.GsonHelper;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/** A chat: the partner's messages on the left, the member's own on the right. */
public class ChatAdapter extends BaseRecyclerAdapter<ChatAdapter.ViewHolder> {
    private final Activity context;
    private final List<ServerToUserMessageBean> messages;
    private final ChatUser friend;
    private final ChatUser self;

    public ChatAdapter(Activity context, List<ServerToUserMessageBean> messages, ChatUser friend, ChatUser self) {
        this.context = context;
        this.messages = messages;
        this.friend = friend;
        this.self = self;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ServerToUserMessageBean message = messages.get(position);
        boolean mine = self != null && message.senderId == self.id;
        ContentBean content = GsonHelper.getGson().fromJson(message.content, ContentBean.class);
        String text = content.text();
        holder.text.setText((mine ? "" : friend.name + ": ") + text);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.text.getLayoutParams();
        params.gravity = mine ? Gravity.END : Gravity.START;
        holder.text.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.chat_text);
        }
    }
}
