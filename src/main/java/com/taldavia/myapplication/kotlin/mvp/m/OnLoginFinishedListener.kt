package com.taldavia.myapplication.kotlin.mvp.m

/** Hears how a login try ended. */
interface OnLoginFinishedListener {
    fun onUsernameError()

    fun onPasswordError()

    fun onSuccess()
}
