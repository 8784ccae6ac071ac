/*
 * Routes a numeric jump type to a screen: setJumpConfig trims param and passes it on either as a
 * link string or as an Int id, forwarding categoryIteamId and remoteCategoryId to some targets.
 * Any exception raised while parsing or starting a screen is caught and shown as a toast.
 */
package com.taldavia.myapplication.kotlin.jump

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.taldavia.myapplication.util.ToastUtil
import com.taldavia.myapplication.view.activity.ActivityProductDetail
import com.taldavia.myapplication.view.activity.NewCompanyProductListActivity
import com.taldavia.myapplication.view.activity.VipWebActivity
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog

/**
 * 设置跳转配置
 */
class JumpActivity {
    /**
     * 按 type 打开对应页面，param 为链接或 id；param 无法解析时提示参数配置异常
     */
     fun setJumpConfig(type: Int, context: Context, param: String, categoryIteamId: Int, remoteCategoryId: String) {
        try {
            // An empty param opens nothing and shows no toast.
            if (!TextUtils.isEmpty(param)) {
                val linkStr = param.trim()
                // A type matching no branch does nothing.
                when (type) {
                    1 //1   超级链接
                    -> VipWebActivity.start(context, linkStr)
                    2
                    -> ActivityCompanyBlog.start(context, linkStr.toInt(), categoryIteamId)
                    10, 3 //10   商品详情
                    -> {
                        val intentProd = Intent(context, ActivityProductDetail::class.java)
                        intentProd.putExtra("PRODUCT_ID", linkStr.toInt())
                        intentProd.putExtra("CATEGORY_ITEAM", categoryIteamId)
                        context.startActivity(intentProd)
                    }
                    9
                    -> ActivityCompanyBlog.start(context, linkStr.toInt(), categoryIteamId)
                    11 //11   自定义页面
                    -> VipWebActivity.start(context, linkStr)
                    14 //14   超值专区
                    -> NewCompanyProductListActivity.start(context, linkStr.toInt(), linkStr.toInt(), true,"")
                    16
                    -> ConsultingDetailActivity.start(context, remoteCategoryId, linkStr.toInt(), categoryIteamId)
                }
            }
        } catch (e: Exception) {
            ToastUtil.showToast("参数配置异常")
        }
    }
}
