package com.taldavia.myapplication.bean;

/** Live streams whose name holds the searched word. */
public class LiveListBean {
    private LiveListResultBean result;

    public LiveListResultBean getResult() {
        return result;
    }
}
