/*
 * Implemented by views; HomePresenter stores one through setiView.
 */
package com.taldavia.myapplication.workdata;

/**
 * 网络请求成功或失败接口
 */
public interface IView {
    void success();
    void fail();
}
