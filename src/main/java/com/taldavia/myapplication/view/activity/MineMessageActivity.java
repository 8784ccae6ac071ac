/*
 * Loads the member's messages in one request, keeps them in messages and shows each as one line of
 * text. After the load it posts an event so other screens can count again what is unread. The list
 * adapter is set only once the answer arrives.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ChatAdapter;
import com.taldavia.myapplication.adapter.TextSelectAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.MineMessageBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The member's messages, newest first, each with its sender; the server marks them read as it hands them over. */
public class MineMessageActivity extends TitleBarActivity {
    /**
     * Filled once from the server answer and shared with the adapter.
     */
    public final List<MineMessageBean.ResultBean> messages = new ArrayList<>();
    public RecyclerView list;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineMessageActivity.class));
    }

    @Override
    protected int getTitleId() {
        return R.string.mine_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = contentList();
        RemoteRepository.getInstance().getMessageList().subscribeWith(new DefaultDisposableSubscriber<MineMessageBean>(this, true) {
            @Override
            public void success(MineMessageBean bean) {
                messages.addAll(bean.getResult());
                list.setAdapter(new TextSelectAdapter<MineMessageBean.ResultBean>(MineMessageActivity.this, messages) {
                    @Override
                    public String text(MineMessageBean.ResultBean message) {
                        // Each row is the sender's name, a colon and a space, then the content as
                        // ChatAdapter.text renders it.
                        return message.getSenderName() + ": " + ChatAdapter.text(message.getContent());
                    }
                });
                // The Mine tab counts the unread messages again.
                Message refresh = new Message();
                // Posted only after a successful load, when the server has already marked these
                // messages read.
                refresh.setStr("im_message_refresh");
                EventBus.getDefault().post(refresh);
            }
        });
    }
}
