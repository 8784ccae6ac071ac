/*
 * Sits between a LoginView and LoginModelImpl: validateCredentials shows progress and hands the
 * User to the model, which later calls back into this object as its OnLoginFinishedListener. Each
 * callback reaches the view only while it is non-null, so onDestroy, which clears it, keeps
 * delayed results from reaching a destroyed view.
 */
package com.taldavia.myapplication.kotlin.mvp.p

import com.taldavia.myapplication.kotlin.mvp.m.LoginModel
import com.taldavia.myapplication.kotlin.mvp.m.LoginModelImpl
import com.taldavia.myapplication.kotlin.mvp.m.OnLoginFinishedListener
import com.taldavia.myapplication.kotlin.mvp.m.User
import com.taldavia.myapplication.kotlin.mvp.v.LoginView

class LoginPresenterImpl (loginView:LoginView?):LoginPresenter,OnLoginFinishedListener{
    private var loginView:LoginView? = null
    private val loginModel:LoginModel = LoginModelImpl()
    init {
        this.loginView = loginView
    }

    override fun onDestroy() {
        loginView = null
        System.gc()
    }

    override fun onPasswordError() {
        if (loginView != null) {
            loginView!!.setPasswordError()
            loginView!!.hideProgress()
        }
    }

    /**
     * Unlike the error callbacks, success does not call hideProgress.
     */
    override fun onSuccess() {
        if (loginView != null) {
            loginView!!.showSuccess()
        }
    }

    override fun onUsernameError() {
        if (loginView != null) {
            loginView!!.setUsernameError()
            loginView!!.hideProgress()
        }
    }

    override fun validateCredentials(user: User) {
        if (loginView != null) {
            loginView!!.showProgress()
        }
        loginModel.login(user, this)
    }
}
