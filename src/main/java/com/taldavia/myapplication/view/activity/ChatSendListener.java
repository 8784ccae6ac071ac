/*
 * Sends the typed text to the chat peer. Non-empty input is cleared, serialized as a type-1
 * ContentBean, wrapped in a SendMessageBean addressed to binder.memberId, and sent over the
 * activity's connection as "UserToServerMessage".
 */
package com.taldavia.myapplication.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.taldavia.myapplication.bean.ContentBean;
import com.taldavia.myapplication.bean.SendMessageBean;

import com.taldavia.myapplication.network.GsonHelper;
import com.taldavia.myapplication.util.ToastUtil;

public class ChatSendListener implements View.OnClickListener {
    final ChatPopupBinder binder;
    final EditText input;
    ChatSendListener(ChatPopupBinder binder, EditText input) { this.binder = binder; this.input = input; }

    @Override
    public void onClick(View v) {

        String s = input.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            input.setText("");
            Gson gson = GsonHelper.getGson();
            ContentBean contentBean = new ContentBean();
            contentBean.setContent(s);
            contentBean.setType(1);
            String str = gson.toJson(contentBean);
            SendMessageBean bean = new SendMessageBean();
            bean.content = str;
            bean.receiverId = binder.memberId;
            // Any exception during the send, including a missing client or connection, ends in the
            // "not initialized" toast; the input was already cleared, so the typed text is not
            // restored.
            try {
                ChatPopupActivity.getChatClient(binder.activity).connection.send("UserToServerMessage",bean);
            } catch (Exception e) {
                ToastUtil.showToast("聊天暂未初始化");
            }
        } else {
            ToastUtil.showToast("请输入文字后发送");
        }
    }

}
