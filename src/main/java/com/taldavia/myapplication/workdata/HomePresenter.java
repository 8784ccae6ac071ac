/*
 * Sends an event-log request for its category as soon as it is built, and puts a listener on the
 * shared GetServiceData that shows a toast with the bean's message.
 */
package com.taldavia.myapplication.workdata;

import com.taldavia.myapplication.bean.EvenLogBean;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.HashMap;

public class HomePresenter {
    public final HashMap<String, Object> moreHashMap = new HashMap<>();
    public IView iView;
    public final int categoryIteamId;

    public HomePresenter(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
        GetServiceData.getInstance().getEvenLogs(categoryIteamId);
        // GetServiceData keeps one listener, so this replaces any listener set earlier by another
        // presenter.
        GetServiceData.getInstance().setiBackBean(new IBackBean<EvenLogBean>() {
            @Override
            public void bean(EvenLogBean bean ) {
                if (bean!=null){
                    ToastUtil.showToast("我是你爸爸"+bean.getMsg());
                }
            }
        });
    }

    public void setiView(IView iView) {
        this.iView = iView;
    }
}
