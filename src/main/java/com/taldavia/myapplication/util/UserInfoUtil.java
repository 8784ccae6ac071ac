package com.taldavia.myapplication.util;

import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.bean.RegisteBean;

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

    /** "token_type access_token" of the signed-in member. */
    /** The account and password the member signed in with. */
    public String getUsername() {
        return SPUtil.getInstance().getString("USER_ACCOUNT");
    }

    public String getPassword() {
        return SPUtil.getInstance().getString("USER_PSD");
    }

    public String getToken() {
        return SPUtil.getInstance().getString("ACCESS_TOKEN");
    }

    /** Forgets the member's account, id, names and photo (log out). */
    public void deleteUserInfo() {
        for (String key : new String[]{"USER_ACCOUNT", "USER_PSD", "USER_MEAMBER_ID", "USER_NAME", "USER_NIKE", "USER_PHOTO"}) {
            SPUtil.getInstance().remove(key);
        }
    }

    /** The member's id, names and photo, as the Mine tab keeps them. */
    public void saveUserInfo(RegisteBean data) {
        SPUtil.getInstance().put("USER_MEAMBER_ID", data.getResult().getId());
        SPUtil.getInstance().put("USER_NAME", data.getResult().getUserName());
        SPUtil.getInstance().put("USER_NIKE", data.getResult().getNick());
        SPUtil.getInstance().put("USER_PHOTO", data.getResult().getPhoto());
    }
}
