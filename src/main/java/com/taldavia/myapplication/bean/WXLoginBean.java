/*
 * Reply of the WeChat login call: the result's state code tells the caller whether to read the
 * token or the WeChat user. Every type here has getters only, so its fields are filled by
 * field-level deserialization. A part the reply left out stays null.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;

/**
 * Reply of GetWXUserLogin: stateCode 200 with the member's token, or 400 with the WeChat user who
 * has no account yet.
 */
public class WXLoginBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int stateCode;
        private LoginTokenBean loginToken;
        private WxUserInfoBean wxUserInfo;

        public int getStateCode() {
            return stateCode;
        }

        public LoginTokenBean getLoginToken() {
            return loginToken;
        }

        public WxUserInfoBean getWxUserInfo() {
            return wxUserInfo;
        }

        public static class LoginTokenBean {
            private String access_token;
            private String token_type;

            public String getAccess_token() {
                return access_token;
            }

            public String getToken_type() {
                return token_type;
            }
        }

        /**
         * Has no accessors at all, so its fields can only be reached through reflection or by
         * serializing the whole object.
         */
        public static class WxUserInfoBean implements Serializable {
            private String unionId;
            private String nickname;
            private String headimgurl;
        }
    }
}
