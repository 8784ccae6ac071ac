/*
 * Stand-in for the Tencent VOD upload (a service these machines can't reach): sends the video and
 * its cover, with the signature, to the upload address of the setting vod.uploadUrl (by default
 * vod/upload on the app's server, api.baseUrl), which answers {videoUrl, coverUrl}.
 */
package app.common.core.shortvideo.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.core.publish.VideoPublishManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VideoPublisher {
    /** publish() answers these when the upload can't start. */
    public static final int ERROR_NO_SIGNATURE = 1;
    public static final int ERROR_NO_FILE = 2;

    private final String customKey;
    private final Handler main = new Handler(Looper.getMainLooper());
    private VideoPublishManager.PublishCallback callback;

    public VideoPublisher(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setCallback(VideoPublishManager.PublishCallback callback) {
        this.callback = callback;
    }

    /** Starts the upload: 0 when it started, else the reason it could not. */
    public int publish(VideoPublishManager.PublishParams params) {
        if (params.signature == null || params.signature.isEmpty()) {
            return ERROR_NO_SIGNATURE;
        }
        if (params.videoFilePath == null || !new File(params.videoFilePath).isFile()) {
            return ERROR_NO_FILE;
        }
        new Thread(() -> upload(params)).start();
        return 0;
    }

    private void upload(VideoPublishManager.PublishParams params) {
        File video = new File(params.videoFilePath);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", params.signature)
                .addFormDataPart("customKey", customKey == null ? "" : customKey)
                .addFormDataPart("video", video.getName(), RequestBody.create(video, MediaType.parse("video/mp4")));
        if (params.coverPath != null && new File(params.coverPath).isFile()) {
            File cover = new File(params.coverPath);
            body.addFormDataPart("cover", cover.getName(), RequestBody.create(cover, MediaType.parse("image/jpeg")));
        }
        String url = System.getProperty("vod.uploadUrl", System.getProperty("api.baseUrl", "http://www.app.example/") + "vod/upload");
        VideoPublishManager.PublishResult result = new VideoPublishManager.PublishResult();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            result.code = response.isSuccessful() ? 0 : response.code();
            result.message = answer.has("msg") ? answer.get("msg").getAsString() : response.message();
            if (result.code == 0) {
                JsonObject urls = answer.getAsJsonObject("result");
                result.videoUrl = urls.get("videoUrl").getAsString();
                result.coverUrl = urls.has("coverUrl") ? urls.get("coverUrl").getAsString() : "";
            }
        } catch (Exception e) {
            result.code = -1;
            result.message = e.toString();
        }
        long size = video.length();
        main.post(() -> {
            if (callback != null) {
                // Progress is reported once, at the full size, just before the result. A real
                // upload reports progress as the bytes go out.
                callback.onPublishProgress(size, size);
                callback.onPublishComplete(result);
            }
        });
    }
}
