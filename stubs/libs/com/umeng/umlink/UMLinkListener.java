/*
 * Stand-in for Umeng U-Link's listener interface (the deep-link service is not served here).
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onInstall(HashMap<String, String> installData, Uri uri);

    void onError(String code);
}
