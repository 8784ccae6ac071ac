package com.taldavia.myapplication.kotlin.mvp.v

/** What the login presenter shows. */
interface LoginView {
    fun showProgress()

    fun hideProgress()

    fun setUsernameError()

    fun setPasswordError()

    fun showSuccess()
}
