/*
 * Stand-in for Umeng U-Share's WeChat callback activity (not served here): the base of the app's
 * WXEntryActivity, handed WeChat's requests and results through IWXAPIEventHandler.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
