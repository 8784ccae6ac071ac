/*
 * Wraps an OkHttp ResponseBody so that reading its bytes reports download progress. Length and
 * media type come straight from the wrapped body. source() builds one buffered reader over a
 * ForwardingSource that counts bytes and hands each percentage to the listener.
 */
package com.taldavia.myapplication.customInterface;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 自定义RetrofitResponseBody 封装下载进度和请求结果
 */
public class RetrofitResponseBody extends ResponseBody {
    /**
     * Built on the first source() call and returned on later calls, so every read goes through one
     * counting wrapper and one running total.
     */
    public BufferedSource bufferedSource;
    /**
     * 实际请求结果体
     */
    public final ResponseBody responseBody;
    public final RetrofitDownloadListener downloadListener;

    public RetrofitResponseBody(ResponseBody responseBody,RetrofitDownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener=downloadListener;

    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(this.source(this.responseBody.source()));
        }
        return this.bufferedSource;
    }

    /**
     * 返回自定义Source对象
     * @param source
     * @return
     */
    private Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A -1 end-of-stream result adds nothing; e.g. after 300 of 1200 bytes the
                // percentage is 300*100/1200 = 25.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (responseBody.contentLength() > 0) {
                    Log.e("download", "read: " + (int) ((totalBytesRead * 100) / responseBody.contentLength()));
                }
                // No callback without a listener, at end of stream, or when the length is unknown
                // (-1) or 0, which also keeps the division from dividing by zero.
                if (downloadListener!=null&&bytesRead!=-1&&responseBody.contentLength()>0) {
                    downloadListener.onProgress((int) ((totalBytesRead * 100) /responseBody.contentLength()));
                }
                return bytesRead;
            }
        };
    }


}
