/*
 * upApp sets the global update flag, shows a progress dialog, then downloads the URL into
 * update.apk in the app's external files on a worker thread. A network interceptor hands each
 * response body to RetrofitResponseBody with this object as its listener. On success
 * onFinishDownload clears the flag and opens the installer through a FileProvider uri; on an
 * IOException onFail clears it and shows a toast, both on the UI thread.
 */
package com.taldavia.myapplication.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.customInterface.RetrofitDownloadListener;
import com.taldavia.myapplication.customInterface.RetrofitResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's APK with a progress dialog, then hands it to the phone's installer
 * (installing is the device's part).
 */
public class UpdateApk implements RetrofitDownloadListener {
    private final Activity activity;
    private final String url;
    public final File apk;
    public ProgressDialog dialog;

    public UpdateApk(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        // The file name is the same every time, so each download overwrites the previous one.
        this.apk = new File(activity.getExternalFilesDir(null), "update.apk");
    }

    public void upApp() {
        GlobalStaticVar.isUpateApk = true;
        // The dialog is created before the thread starts, so it exists by the time any progress is
        // posted to it.
        onStartDownload();
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new RetrofitResponseBody(response.body(), this)).build();
        }).build();
        new Thread(() -> {
            // The response, its byte stream and the output file all close in reverse order when
            // the block ends, on error too.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                if (!response.isSuccessful()) {
                    // A non-2xx status becomes an IOException, so it takes the same onFail path as
                    // a network error.
                    throw new IOException("HTTP " + response.code());
                }
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Dismissing the dialog and starting the installer must happen on the UI thread,
                // hence runOnUiThread.
                activity.runOnUiThread(this::onFinishDownload);
            } catch (IOException e) {
                activity.runOnUiThread(() -> onFail(e.getMessage()));
            }
        }).start();
    }

    @Override
    public void onStartDownload() {
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.setMessage("正在下载新版本…");
        dialog.show();
    }

    @Override
    public void onProgress(int progress) {
        // The listener can be called from the download thread, so the update is posted to the UI
        // thread; with a max of 100 the value is read as a percentage.
        activity.runOnUiThread(() -> dialog.setProgress(progress));
    }

    @Override
    public void onFinishDownload() {
        GlobalStaticVar.isUpateApk = false;
        dialog.dismiss();
        // The authority is the package name plus ".fileprovider" and has to match a provider
        // declared in the manifest; FLAG_GRANT_READ_URI_PERMISSION lets the installer read the
        // file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Override
    public void onFail(String errorInfo) {
        GlobalStaticVar.isUpateApk = false;
        dialog.dismiss();
        // errorInfo is the exception's message, e.g. "HTTP 404" for a refused request.
        ToastUtil.showToast("下载失败：" + errorInfo);
    }
}
