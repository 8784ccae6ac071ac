/*
 * Dials a phone number with ACTION_CALL, which starts the call directly instead of opening the
 * dialer. On API 23 and later, CALL_PHONE is first requested at runtime through
 * AutoForcePermissionUtils. The call is placed only in the granted callback, and a denial shows a
 * toast instead.
 */
package com.taldavia.myapplication.kotlin.Utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.taldavia.myapplication.util.AutoForcePermissionUtils
import com.taldavia.myapplication.util.ToastUtil

class CallUtil {
    companion object{
        fun call(context: Context?, phone: String?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // context must be a FragmentActivity or null, or the cast throws. context and phone are only
                // dereferenced when dialing.
                AutoForcePermissionUtils.requestPermissions(
                    context as FragmentActivity?,
                    object : AutoForcePermissionUtils.PermissionCallback {
                        override fun onPermissionGranted() {
                            intent(context!!, phone!!)
                        }

                        override fun onPermissionDenied() {
                            ToastUtil.showToast("权限被拒绝，无法拨打电话！")
                        }
                    },
                    Manifest.permission.CALL_PHONE
                )
            } else {
                // Before API 23 the manifest permission is granted at install, so the call is
                // placed at once.
                intent(context!!, phone!!)
            }
        }

        //用intent启动拨打电话
        private fun intent(context: Context, phone: String) {
            val intent = Intent(Intent.ACTION_CALL)
            // The number is put into the tel: URI as given, e.g. 10086 gives tel:10086.
            val data = Uri.parse("tel:$phone")
            intent.data = data
            context.startActivity(intent)
        }

    }
}
