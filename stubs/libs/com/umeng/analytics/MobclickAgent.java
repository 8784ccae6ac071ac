/*
 * Stand-in for Umeng's MobclickAgent (an analytics service these machines can't reach): it keeps
 * the pages that are open and sends nothing.
 */
package com.umeng.analytics;

import java.util.LinkedHashSet;
import java.util.Set;

public class MobclickAgent {
    private static final Set<String> openPages = new LinkedHashSet<>();

    public static void onPageStart(String page) {
        openPages.add(page);
    }

    public static void onPageEnd(String page) {
        openPages.remove(page);
    }
}
