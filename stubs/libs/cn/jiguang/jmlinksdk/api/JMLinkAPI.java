/*
 * Stand-in for JMLink (cn.jiguang.jmlinksdk.api.JMLinkAPI), the JPush deep-link service: a plain
 * stand-in that lets the app start; it routes no links, since it has no server.
 */
package cn.jiguang.jmlinksdk.api;

import android.content.Context;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private Context context;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
