/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service these machines can't
 * reach: it records that push was started and hands out no registration, as a device without the
 * push service would.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = context.getApplicationContext();
    }

    /** Whether pushes are taken (stopPush / resumePush). */
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
