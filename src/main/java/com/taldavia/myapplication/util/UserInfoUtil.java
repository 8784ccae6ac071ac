package com.taldavia.myapplication.util;

import com.taldavia.myapplication.bean.LogInBean;

/**
 * The signed-in member's token, kept as "token_type access_token" under ACCESS_TOKEN.
 */
public class UserInfoUtil {
    private static final UserInfoUtil INSTANCE = new UserInfoUtil();

    public static UserInfoUtil getInstance() {
        return INSTANCE;
    }

    public void saveUserToken(LogInBean bean) {
        SPUtil.getInstance().put("TOKEN_TYPE", bean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN", bean.getToken_type() + " " + bean.getAccess_token());
    }
}
