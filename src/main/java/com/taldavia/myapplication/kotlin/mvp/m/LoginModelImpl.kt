/*
 * Simulates a login: 2000 ms later it reports an empty username and an empty password separately,
 * so both can fire, and it reports success only when neither is empty.
 */
package com.taldavia.myapplication.kotlin.mvp.m

import android.os.Handler
import android.text.TextUtils

class LoginModelImpl : LoginModel{
    override fun login(user: User, listener: OnLoginFinishedListener) {
        val userName = user.username
        val password = user.password
        // Handler() uses the calling thread's Looper, so the checks and callbacks run on that
        // thread.
        val handler =  Handler()
        handler.postDelayed({
            var error = false
            if (TextUtils.isEmpty(userName)) {
                error = true
                listener.onUsernameError()
            }
            if (TextUtils.isEmpty(password)) {
                error = true
                listener.onPasswordError()
            }
            if (!error)
                listener.onSuccess()
        }, 2000)

    }
}
