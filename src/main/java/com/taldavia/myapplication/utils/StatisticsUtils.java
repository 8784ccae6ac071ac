/*
 * Forwards each event id and its string attributes to MobclickAgent with the application context
 * held by MyApplication, so callers need no Context.
 */
package com.taldavia.myapplication.utils;

import com.taldavia.myapplication.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/** Counts the app's events with Umeng's analytics. */
public class StatisticsUtils {
    public static void onEvent(String eventId, HashMap<String, String> attributes) {
        MobclickAgent.onEvent(MyApplication.myApplicationContext, eventId, attributes);
    }
}
