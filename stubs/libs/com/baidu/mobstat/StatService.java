/*
 * Stand-in for Baidu Mobile Stats (com.baidu.mobstat.StatService), an analytics service these
 * machines can't reach: it keeps what the app switches on and reports nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean authorized;
    private static boolean started;

    public static void setAuthorizedState(Context context, boolean isAuthorized) {
        authorized = isAuthorized;
    }

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebview) {
    }

    public static void start(Context context) {
        started = true;
    }
}
