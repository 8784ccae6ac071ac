/*
 * Presenter contract: validate a User's credentials, and release the view on destroy.
 */
package com.taldavia.myapplication.kotlin.mvp.p

import com.taldavia.myapplication.kotlin.mvp.m.User

interface LoginPresenter{
    fun validateCredentials(user: User)
    fun onDestroy()
}
