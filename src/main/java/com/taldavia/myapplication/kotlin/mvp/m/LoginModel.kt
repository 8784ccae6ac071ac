/*
 * Declares login, which reports its outcome through an OnLoginFinishedListener.
 */
package com.taldavia.myapplication.kotlin.mvp.m

/**
 * 登录的接口
 */
interface LoginModel {
    fun login(user: User, listener: OnLoginFinishedListener)

}
