/*
 * Stand-in for Umeng's MobclickAgent (an analytics service these machines can't reach): it keeps
 * the pages that are open and counts events, and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MobclickAgent {
    private static final Set<String> openPages = new LinkedHashSet<>();
    private static final Map<String, Integer> events = new HashMap<>();

    public static void onPageStart(String page) {
        openPages.add(page);
    }

    public static void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.merge(eventId, 1, Integer::sum);
    }
}
