/*
 * Stand-in for AMap's MapsInitializer (the 3D map SDK, a renderer with native code): it keeps the
 * privacy consent the app reports, which is all the app asks of it.
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
