/*
 * Shows a full-screen popup form where the user enters product details, a name and a phone number,
 * then validates them and posts them through RemoteRepository. showView inflates the layout, wires
 * the listeners, dims the host and shows the window. Tapping submit_rl builds a request map and
 * calls getPostNewsMessage, whose success handler calls sendMessage to close the keyboard, post an
 * EventBus Message and dismiss the popup. ViewType is shared by the field listeners and the root
 * click handler, and popWindow is assigned only in showView, so showView must run before either
 * close path.
 */
package com.taldavia.myapplication.kotlin.fastproduct

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.Basebea
import com.taldavia.myapplication.bean.Message
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication.internet.RemoteRepository
import com.taldavia.myapplication.popu.TipsUtil
import com.taldavia.myapplication.util.KeyboardUtil
import com.taldavia.myapplication.util.SpliteUtil
import com.taldavia.myapplication.util.ToastUtil

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * categoryIteam goes unchanged into every request map, and parent is only the anchor view passed
 * to showAtLocation.
 */
class FastProductPopu(context: FragmentActivity?, private val categoryIteam: Int, val parent: View) {
    private lateinit var popWindow: PopupWindow
    private val context = context

    /**
     * Stays 0 until a field is touched, then holds 1 for message_et, 2 for name_et or 3 for
     * phone_et; the root click handler uses it to pick which field's keyboard to close.
     */
    private var ViewType = 0
    fun showView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView = inflater.inflate(R.layout.fast_product_popu, null)
        val message_et = popuView.findViewById<EditText>(R.id.message_et)
        // These are the Editable objects held by each field when showView runs, and the submit
        // handler reads them instead of calling text again.
        val messageText = message_et.text
        val name_et = popuView.findViewById<EditText>(R.id.name_et)
        val nameText = name_et.text
        val phone_et = popuView.findViewById<EditText>(R.id.phone_et)
        val phoneText = phone_et.text
        val submit_rl = popuView.findViewById<RelativeLayout>(R.id.submit_rl)
        message_et.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ViewType = 1
            }
        })
        name_et.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ViewType = 2
            }
        })
        phone_et.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ViewType = 3
            }
        })
        // beforeTextChanged fires before every edit, so typing into a field marks it as current
        // just as clicking it does.
        message_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                ViewType = 1
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        name_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                ViewType = 2
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        phone_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                ViewType = 3
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        val contentView = popuView.findViewById<LinearLayout>(R.id.popu_rootView)
        // Tapping the popup root outside the fields closes the keyboard for the current field and
        // dismisses the popup through sendMessage; with ViewType still 0 it falls back to
        // message_et.
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ViewType == 1) {
                    sendMessage(message_et)
                } else if (ViewType == 2) {
                    sendMessage(name_et)
                } else if (ViewType == 3) {
                    sendMessage(phone_et)
                } else {
                    sendMessage(message_et)
                }
            }
        })
        // The window is full screen and focusable so the EditTexts can take keyboard input, and
        // outside touches are switched off.
        popWindow = PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow?.setFocusable(true);
        popWindow?.isOutsideTouchable = false
        popWindow?.setBackgroundDrawable(BitmapDrawable());
        // The host is dimmed to alpha 0.5 here. The dismiss listener puts it back to 1, so every
        // way of closing the popup, sendMessage included, undoes the dim. context must be an AppCompatActivity,
        // or this cast throws.
        TipsUtil.setBackgroundAlpha(context as AppCompatActivity, 0.5f)
        // ADJUST_RESIZE lets the popup resize when the soft keyboard opens instead of being
        // covered by it.
        popWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        popWindow?.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popWindow?.setOnDismissListener {
            TipsUtil.setBackgroundAlpha(context as AppCompatActivity, 1f)
        }

        submit_rl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The checks run in order and stop at the first failure with a toast, so a filled
                // product with an empty name shows only the name message.
                if (messageText == null || messageText.length == 0) {
                    ToastUtil.showToast("产品信息不能为空")
                    return
                }
                if (nameText == null || nameText.length == 0) {
                    ToastUtil.showToast("姓名不能为空")
                    return
                }
                if (phoneText == null || phoneText.length == 0) {
                    ToastUtil.showToast("电话不能为空")
                    return
                }
                // Reached only with a non-empty phone, so in practice this rejects numbers that
                // SpliteUtil.isMobileNO does not accept, showing R.string.phone_error.
                if (TextUtils.isEmpty(phoneText) || !SpliteUtil.isMobileNO(phoneText.toString())) {
                    ToastUtil.showToast(context!!.getResources().getString(R.string.phone_error))
                    return
                }

                //获取内容
                val map = HashMap<String, Any>()
                // intention joins the three values with fixed labels; product "A", name "B" and
                // phone "C" give "产品:A,姓名:B,电话:C", and Agree is always 1.
                map.put("categoryIteam", categoryIteam)
                map.put(
                    "intention",
                    "产品:" + messageText + ",姓名:" + nameText + ",电话:" + phoneText
                )
                map.put("Agree", 1)
                getPostNewsMessage(map, popWindow!!, phone_et)


            }
        })
    }

    /**
     * On success the server's result text is toasted and the popup closes through sendMessage;
     * errors only reach the base subscriber's onError, so the popup stays open for another try.
     */
    fun getPostNewsMessage(hashMap: HashMap<String, Any>, popWindow: PopupWindow, phone_et: EditText) {

        RemoteRepository.getInstance().getPostNewsMessage(hashMap).subscribeWith(object :
            DefaultDisposableSubscriber<Basebea>() {
            override fun onError(t: Throwable) {
                super.onError(t)
            }

            override fun success(data: Basebea) {
                ToastUtil.showToast(data.result)
                sendMessage(phone_et)
            }

        })

    }

    /**
     * Closes the keyboard for the given field at once and again after 1000 ms on the host, then
     * posts a type-160 Message on the default EventBus. Dismissing fires the dismiss listener set
     * in showView, which restores the host alpha. Both the root tap and a successful submit end
     * here, so subscribers get the event either way.
     */
    private fun sendMessage(phone_et: EditText) {
        KeyboardUtil.closeKeybord(phone_et, context)
        phone_et?.postDelayed(object : Runnable {
            override fun run() {
                KeyboardUtil.hideSoftInput(context)
            }
        }, 1000)
        val message = Message()
        message.type = 160
        EventBus.getDefault().post(message)
        popWindow?.dismiss()
    }
}
