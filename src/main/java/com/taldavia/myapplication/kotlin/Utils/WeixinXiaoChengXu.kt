/*
 * Opens a WeChat mini program. It builds an IWXAPI for the app id, fills a launch request with the
 * target id from EGlobalConfigType and the release type, then sends it.
 */
package com.taldavia.myapplication.kotlin.Utils

import android.content.Context

import com.taldavia.myapplication.danli.EGlobalConfigType
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信小程序工具类
 */
object WeixinXiaoChengXu{
        /**
         * Each call creates a new IWXAPI.
         */
        fun openxiaochengxu(context: Context){
            //创建WXAPI接口对象
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            //需要跳转的小程序的原始ID
            req.userName = EGlobalConfigType.WeChatXiaoChengXuID.desc
            req.miniprogramType = 0 //正式 0, 开发版 1, 体验板 2即 developVersion
            //发送
            iwxapi.sendReq(req)
        }
}
