package com.taldavia.myapplication.danli;

/**
 * Fixed settings. TYPE_ONE to TYPE_THIRTEEN are the campaign pages: the code is the page's switch
 * in the campaign config and the description is the page's name as the strings resource gives it.
 */
public enum EGlobalConfigType {
    TYPE_ZERO(0, ""),
    TYPE_ONE(1, "首页"),
    TYPE_TOW(2, "搜索页"),
    TYPE_THREE(3, "产品分类页"),
    TYPE_FOUR(4, "找品牌页"),
    TYPE_FIVE(5, "行业头条页"),
    TYPE_SIX(6, "资讯详情页"),
    TYPE_SEVEN(7, "我的弹窗"),
    TYPE_EIGHT(8, "我的顶部"),
    TYPE_NINE(9, "我的中部"),
    TYPE_TEN(10, "OA页"),
    TYPE_ELVEN(11, "分享列表"),
    TYPE_TWELVE(12, "产品详情页"),
    TYPE_THIRTEEN(13, "企业详情页"),
    /** The province tab of the industry home, before the province is known. */
    IC_CARD_PROVINCE(0, "本地"),
    /** How often the app has opened on the Huawei channel. */
    HUAWEI_LENGTH(0, "华为渠道打开次数"),
    /** The Umeng app key. */
    UM_Verfy(0, "YOUR_UMENG_APPKEY"),
    /** A business notice was posted (the Message's text); the home is then left as state 102 says. */
    EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE(0, "business_district_posted"),
    HOME_FRAGMENT_BACK_STATE(0, ""),
    /** The app's WeChat mini program (its original id, as the Mine tab names it). */
    WeChatXiaoChengXuID(0, "YOUR_MINI_PROGRAM_ID");

    private int code;
    private final String desc;

    EGlobalConfigType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }
}
