/*
 * Stand-in for the Tencent UGC demo's publish types (the Tencent VOD upload is a service these
 * machines can't reach): what a publish is given, what it answers, and who hears of it.
 */
package app.common.core.publish;

public interface VideoPublishManager {

    class PublishParams {
        public String signature;
        public String videoFilePath;
        public String coverPath;
    }

    class PublishResult {
        /** 0 when the upload worked. */
        public int code;
        public String message;
        public String videoUrl;
        public String coverUrl;
    }

    interface PublishCallback {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(PublishResult result);
    }
}
