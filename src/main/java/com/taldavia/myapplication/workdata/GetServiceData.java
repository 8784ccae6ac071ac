/*
 * Holds one shared instance that asks RemoteRepository for the event logs of a category and passes
 * each successful EvenLogBean to the listener in iBackBean. Callers register the listener with
 * setiBackBean. The field is read only when a response arrives, so whichever listener is set at
 * that moment receives the bean.
 */
package com.taldavia.myapplication.workdata;

import com.taldavia.myapplication.bean.EvenLogBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

public class GetServiceData {
    private GetServiceData() {
    }

    //先初始化一个内部类   静态内部类只加载一次
    private static class InnerClass {
        public final static GetServiceData getServiceData = new GetServiceData();
    }

    public static GetServiceData getInstance() {
        return GetServiceData.InnerClass.getServiceData;
    }

    public void getEvenLogs(int categoryId) {
        // failure only calls the base subscriber, so the listener hears nothing about errors.
        RemoteRepository.getInstance().getEvenLogs(categoryId).subscribeWith(new DefaultDisposableSubscriber<EvenLogBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }
                    @Override
                    public void success(EvenLogBean evenLogBean) {
                        iBackBean.bean(evenLogBean);
                    }
                });
    }

    public IBackBean<EvenLogBean> iBackBean;

    public void setiBackBean(IBackBean<EvenLogBean> iBackBean) {
        this.iBackBean = iBackBean;
    }
}
