/*
 * Callback that receives one result bean of type T.
 */
package com.taldavia.myapplication.workdata;

public interface IBackBean<T> {

    void bean(T bean);
}
