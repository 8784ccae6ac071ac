/* Stand-in for Umeng U-Share (a share service these machines lack): the platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
