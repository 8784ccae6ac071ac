/*
 * Fills the chat popup's content when CommonPopupWindow hands over its inflated view. The title,
 * refresh layout and message list are set up through ChatPopupActivity's static helpers. The
 * dismiss, close and send listeners keep a reference back to this binder to reach the activity and
 * the member id of the chat peer.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.custom.MyClassHeard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.taldavia.myapplication.custom.CommonPopupWindow;

public class ChatPopupBinder implements CommonPopupWindow.ViewInterface {
    /**
     * Read by the listeners to find the activity's popup and chat client, and by the send listener
     * to address the message.
     */
    final ChatPopupActivity activity;
    final int memberId;


    ChatPopupBinder(ChatPopupActivity activity, int memberId) {
        this.activity = activity;
        this.memberId = memberId;
    }

    @Override
    public void getChildView(View view, int position) {
        ImageView moust = (ImageView) view.findViewById(R.id.moust);
        ChatPopupActivity.setChatTitleView(activity, (TextView) view.findViewById(R.id.name));
        ImageView close = (ImageView) view.findViewById(R.id.close);
        TextView send = (TextView) view.findViewById(R.id.send);
        EditText editText = (EditText) view.findViewById(R.id.pro_edit);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        MyClassHeard heard = (MyClassHeard) view.findViewById(R.id.refresh_heard);
        ChatPopupActivity.applyChatRefresh(activity, refreshLayout);
        ChatPopupActivity.applyChatConnection(activity, recyclerView, heard);
        // Both the moust view and the close icon dismiss the popup; only the send button talks to
        // the connection.
        moust.setOnClickListener(new ChatPopupDismissListener(this));
        close.setOnClickListener(new ChatPopupCloseListener(this));
        send.setOnClickListener(new ChatSendListener(this, editText));

    }
}
