/*
 * Wraps one ResultBean holding the version code and name, an update description, a download link
 * and an isMandatoryUpdate flag, all read-only through getters.
 */
package com.taldavia.myapplication.bean;

/** The newest version of the app, as the server tells it. */
public class UpAppBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * versionCode is a String, so it must be parsed before a numeric comparison: as strings,
         * "10".compareTo("9") is negative, although 10 is greater than 9.
         */
        private String versionCode;
        private String versionName;
        private String updateDesc;
        private String downloadUrl;
        private boolean isMandatoryUpdate;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        /**
         * The field already begins with is, so its getter is isIsMandatoryUpdate. It reads false
         * when unset.
         */
        public boolean isIsMandatoryUpdate() {
            return isMandatoryUpdate;
        }
    }
}
