/*
 * Reports whether an Activity can no longer be used: null, finishing, or (on API 17 and later)
 * already destroyed all count as gone, so callers can skip UI work on it.
 */
package com.taldavia.myapplication.kotlin.Utils

import android.app.Activity
import android.os.Build
import kotlin.jvm.JvmStatic

class ActivityDestroy {
    companion object {
        @JvmField
        val TAG = "我是kotlin"

        @JvmStatic
        fun a(): Int {
            return 0
        }

        @JvmStatic
        fun a(index: Int): Int {
            return 0
        }
        fun a(string: String): String {
            return string
        }
        @JvmStatic
        fun isDestroy(activity: Activity?): Boolean {
            if (null == activity) return true
            if (activity.isFinishing) return true
            // isDestroyed only exists from API 17, so on older versions an activity that is
            // neither null nor finishing is treated as alive.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed
            } else false

        }
    }
}
