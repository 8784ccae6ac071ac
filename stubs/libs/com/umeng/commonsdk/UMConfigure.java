/*
 * Stand-in for Umeng's UMConfigure (an analytics service these machines can't reach): it keeps
 * the app key and channel the app starts it with and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appkey, String channelName, int deviceType, String pushSecret) {
        appKey = appkey;
        channel = channelName;
    }
}
