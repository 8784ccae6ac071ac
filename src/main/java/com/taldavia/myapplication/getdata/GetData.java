/*
 * Sends a phone-view request for one record and, when the server answers with status 200, passes
 * the tapped row position and click kind to the IsetOnClickPostion listener given to the
 * constructor. postPcSeePhone is the only entry point. The listener field is read only inside the
 * asynchronous success callback, so replacing it before the response arrives changes which
 * listener is notified.
 */
package com.taldavia.myapplication.getdata;

import android.app.Activity;
import android.content.Context;

import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.HashMap;

public class GetData {
    public IsetOnClickPostion isetOnClickPostion;

    public GetData(IsetOnClickPostion isetOnClickPostion) {

        this.isetOnClickPostion = isetOnClickPostion;
    }

    public void postPcSeePhone(final int id, final int customerType, final int categoryIteamId, final Context context, final int position, final int type, final int clicktype) {
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("Id", id);
        headerMap.put("CustomerType", customerType);
        headerMap.put("CategoryIteamId", categoryIteamId);
        // The context is cast to Activity for the subscriber, so a context that is not an Activity
        // throws ClassCastException here.
        RemoteRepository.getInstance().postPcSeePhone( headerMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>((Activity) context, true) {
            @Override
            public void success(Basebea basebea) {
                int statusCode = basebea.getStatusCode();
                String message = basebea.getResult();
                if (statusCode == 200) {
                    if (isetOnClickPostion != null) {
                        isetOnClickPostion.onClick(position, clicktype);
                    } else {
                        // With no listener, clicktype 1, 2 or 3 shows a toast asking the user to
                        // tap the call, add-to-my-customers or copy-to-WeChat action again, and
                        // any other clicktype shows nothing.
                        if (clicktype == 1) {
                            ToastUtil.showToast("请重新点击拨打电话");
                        } else if (clicktype == 2) {
                            ToastUtil.showToast("请重新点击加入我的客户");
                        } else if (clicktype == 3) {
                            ToastUtil.showToast("请重新点击复制号码到微信");
                        }
                    }
                } else {
                    // Any status other than 200 shows the result text returned by the server.
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
