/*
 * Checks the active network once per call and, when there is none or it is not connected, shows a
 * toast warning that the upload may fail; a connected network shows nothing.
 */
package app.common.core.shortvideo.server.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldavia.myapplication.util.ToastUtil;

/** Tells the member when the network drops during an upload. */
public class ConnectivityHelper {

    public static void onConnectivityChanged(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            ToastUtil.showToast("网络连接已断开，上传可能失败");
        }
    }
}
