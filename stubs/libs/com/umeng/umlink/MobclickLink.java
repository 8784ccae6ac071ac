/*
 * Stand-in for Umeng U-Link's MobclickLink (a deep-link service these machines can't reach). A
 * link that opened the app is handed back as its path and query, as the service resolves it; the
 * install parameters of a deferred link live on the service, so none are known here.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        HashMap<String, String> query = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            query.put(key, uri.getQueryParameter(key));
        }
        listener.onLink(uri.getPath(), query);
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onError("no install params");
    }
}
