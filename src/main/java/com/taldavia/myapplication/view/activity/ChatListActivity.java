/*
 * Builds its own list and title bar inside activity_title, because ChatPopupActivity sets no
 * title. loadChats() creates a new ChatListAdapter on every reply rather than updating the old
 * one.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ChatListAdapter;
import com.taldavia.myapplication.bean.ChatListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

/**
 * The member's conversations, newest first; a row opens the chat with that member in the chat
 * popup, and the list is read again when the popup closes.
 */
public class ChatListActivity extends ChatPopupActivity {
    public RecyclerView list;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.bar_title)).setText(R.string.chat_list_title);
        // Back goes through onBackPressed, so ChatPopupActivity also releases the hub connection
        // and cancels its connect task.
        findViewById(R.id.bar_back).setOnClickListener(v -> onBackPressed());
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((FrameLayout) findViewById(R.id.content_view)).addView(list);
        loadChats();
    }

    private void loadChats() {
        RemoteRepository.getInstance().getChatList().subscribeWith(new DefaultDisposableSubscriber<ChatListBean>(this, true) {
            @Override
            public void success(ChatListBean bean) {
                ChatListAdapter adapter = new ChatListAdapter(ChatListActivity.this, bean.getResult());
                adapter.setOnItemClickListener((view, position) -> {
                    // showChatPopup has just replaced chatPopup with a new window, so the dismiss
                    // listener below is attached to the popup for this friend. firend.id is the
                    // other member's id.
                    showChatPopup(bean.getResult().get(position).firend.id);
                    chatPopup.setOnDismissListener(() -> loadChats());
                });
                list.setAdapter(adapter);
            }
        });
    }
}
