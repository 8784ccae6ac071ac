/*
 * Declares the download callbacks; RetrofitResponseBody calls onProgress with a percentage
 * computed from bytes read.
 */
package com.taldavia.myapplication.customInterface;

public interface RetrofitDownloadListener {
    /**
     * 下载进度回调
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载开始回调
     */
    void  onStartDownload();

    /**
     * 下载完成回调
     */
    void onFinishDownload();


    /**
     * 下载失败回调
     */
    void onFail(String errorInfo);
}
