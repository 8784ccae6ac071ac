/*
 * Gathers app-wide constants in one class: mostly string keys whose text matches their constant
 * name, grouped by topic and repeated per industry with suffixes. It also holds image request
 * codes, query suffixes for in-app web pages, customer grade and stage labels in Chinese,
 * call-recording folder paths and one mutable retry counter. Every member is static, so callers
 * read them straight from the class without an instance, and all but retryCount are final.
 */
package com.taldavia.myapplication.danli;

public class CommonInterface {
    /*
  登陆时保存的用户信息
*/
    public static final String SHARED_PREFENCE_NAME = "cache";
    /**
     * In this run of string constants each value spells its constant name exactly; the exceptions
     * are TOKEN, SEARCH_INDEX and HUOBAOKEFY, so match on the value, not the Java name, when
     * comparing with text written elsewhere.
     */
    public static final String USER_ACCOUNT = "USER_ACCOUNT";//用户账号
    public static final String USER_PSD = "USER_PSD";//用户密码
    public static final String USER_NIKE = "USER_NIKE";//用户昵称
    public static final String LOGO = "LOGO";//用户LOGO
    /**
     * Shares the value "ACCESS_TOKEN" with TOKEN below, so anything saved through either name is
     * read back through the other; giving one a new value would split them into two separate
     * entries.
     */
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";//用户授权token
    public static final String COMPANY_HOME_INDEX = "COMPANY_HOME_INDEX";//用户是否添加名片
    public static final String COMPANY_LOGO_HEIGHT = "COMPANY_LOGO_HEIGHT";//公司LOGO高度
    public static final String COMPANY_LOGO_WIDTH = "COMPANY_LOGO_WIDTH";//公司LOGO宽度
    public static final String WEIXIN_LOGIN="WEIXIN_LOGIN";//是否为微信登陆
    public static final String QIYE_WEIXIN_ID="QIYE_WEIXIN_ID";//企业微信身份
    public static final String USER_PHOTO="USER_PHOTO";//用户头像
    /**
     * TAKE_PHOTO, CHOSE_PHOTO and SELECT_IMAGE_REQUEST hold 100, 101 and 110; because all three
     * differ, a handler that compares a returned code with them can tell camera, album and picker
     * results apart.
     */
    public final static int TAKE_PHOTO = 100;  //打开相机
    public final static int CHOSE_PHOTO = 101;  //打开相册
    public final static int SELECT_IMAGE_REQUEST = 110;  //打开相册请求码
    public static final String  USER_DATA="USER_DATA";//用户权限数据
    public static final String  REGISTE_CHANGE="REGISTE_CHANGE";//注册成功校验数据是否成功

    public static final String USER_MEAMBER_ID = "USER_MEAMBER_ID";//用户账号id
    public static final String USER_NAME = "USER_NAME";//用户账号名称
    public static final String PROVIENCE="PROVIENCE";//业务员所在公司省份
    /**
     * Same string as ACCESS_TOKEN above, so the two names are interchangeable for any lookup by
     * value.
     */
    public static final String TOKEN="ACCESS_TOKEN";//授权token
    public static final String TOKEN_TYPE="TOKEN_TYPE";//token凭证
    public static final String REFRESH_TOKEN="REFRESH_TOKEN";
    public static final String TOKEN_LAST_LOG_TIME="TOKEN_LAST_LOG_TIME";//授权开始时间
    public static final String TOKEN_LOS_TIME="TOKEN_LOS_TIME";//有效时长
    public static final String HOME_INDEX="HOME_INDEX";//首页地址
    public static final String WEB_URL="WEB_URL";//网页地址
    public static final String ISBINDWECHAT="ISBINDWECHAT";//是否绑定微信
    public static final String WEBCONTACT_PHONE="WEBCONTACT_PHONE";//公用联系电话
    /**
     * Each industry variant adds an industry suffix to the shared base name, and the same industry
     * is spelled differently across groups (HUAZHAONGPING here, HUAZUANGPIN and HUAZHUANGPIN
     * further down), so always reference the constant rather than retyping the suffix.
     */
    public static final String WEBCONTACT_PHONE_HUAZHAONGPING="WEBCONTACT_PHONE_HUAZHAONGPING";//化妆品联系电话
    public static final String WEBCONTACT_PHONE_BAIJIU="WEBCONTACT_PHONE_BAIJIU";//白酒联系电话
    public static final String WEBCONTACT_PHONE_TIAOWEIPIN="WEBCONTACT_PHONE_TIAOWEIPIN";//调味品联系电话
    public static final String WEBCONTACT_PHONE_XUMU="WEBCONTACT_PHONE_XUMU";//畜牧联系电话
    public static final String WEBCONTACT_PHONE_SHIPIN="WEBCONTACT_PHONE_SHIPIN";//食品联系电话
    public static final String WEBCONTACT_PHONE_NONGZI="WEBCONTACT_PHONE_NONGZI";//农资联系电话
    public static final String WEBCONTACT_PHONE_NONGHUA="WEBCONTACT_PHONE_NONGHUA";//农化联系电话
    /**
     * The value "TALDAVIA_KEFU" differs from the constant name. The industry variants below each
     * repeat their own name.
     */
    public static final String HUOBAOKEFY="TALDAVIA_KEFU";//火爆客服id
    public static final String HUOBAOKEFY_HUAZUANGPIN="HUOBAOKEFY_HUAZUANGPIN";//化装品火爆客服id
    public static final String HUOBAOKEFY_BAIJIU="HUOBAOKEFY_BAIJIU";//白酒火爆客服id
    public static final String HUOBAOKEFY_XUMU="HUOBAOKEFY_XUMU";//畜牧火爆客服id
    public static final String HUOBAOKEFY_TIAOWEIPIN="HUOBAOKEFY_TIAOWEIPIN";//调味品火爆客服id
    public static final String HUOBAOKEFY_SHIPIN="HUOBAOKEFY_SHIPIN";//食品火爆客服id
    public static final String HUOBAOKEFY_NONGZI="HUOBAOKEFY_NONGZI";//农资火爆客服id
    public static final String HUOBAOKEFY_NONGHUA="HUOBAOKEFY_NONGHUA";//农化火爆客服id
    /**
     * Value is "SEARCH_INDE", one letter shorter than the name; any text compared with this key
     * must use that exact value.
     */
    public static final String SEARCH_INDEX="SEARCH_INDE";//搜索信息
    public static final String IS_INDUSTURY="IS_INDUSTURY";
    public static final String LOGO_HUAZHUANGPIN="LOGO_HUAZHUANGPIN";//化妆品LOGO地址
    public static final String LOGO_BAIJIU="LOGO_BAIJIU";//白酒LOGO地址
    public static final String LOGO_XUMU="LOGO_XUMU";//畜牧LOGO地址
    public static final String LOGO_TIAOWEIPIN="LOGO_TIAOWEIPIN";//调味品LOGO
    public static final String LOGO_SHIPIN="LOGO_SHIPIN";//食品LOGO
    public static final String LOGO_NONGZI="LOGO_NONGZI";//农资LOGO
    public static final String LOGO_NONGHUA="LOGO_NONGHUA";//农化LOGO
    public static final String SEARCHLOGO="SEARCHLOGO";//搜索JS脚本

    public static final String FINISH_LOGIN="FINISH_LOGIN";//注销当前登录状态

    public static final String RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN="RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN";//化妆品新品首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_BAIJIU="RECOMMEND_NEW_SPROBGPIC_BAIJIU";//白酒新品首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_XUMU="RECOMMEND_NEW_SPROBGPIC_XUMU";//畜牧首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN="RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN";//调味品首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_SHIPIN="RECOMMEND_NEW_SPROBGPIC_SHIPIN";//食品首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_NONGZI="RECOMMEND_NEW_SPROBGPIC_NONGZI";//农资首页图
    public static final String RECOMMEND_NEW_SPROBGPIC_NONGHUA="RECOMMEND_NEW_SPROBGPIC_NONGHUA";//农化首页图
    public static final String RECOMMEND_NEW_SPROBGPIC="RECOMMEND_NEW_SPROBGPIC";//默认首页图


    public static final String JUPSH_REGISTERID="JUPSH_REGISTERID";//极光注册ID

    /**
     * Pick the suffix by whether the URL already has a query: page.html plus FROMAPP gives
     * page.html?from=inapp, while page.html?id=3 plus AndFROMAPP gives page.html?id=3&from=inapp;
     * using FROMAPP on the second would add a second question mark.
     */
    public static final String FROMAPP="?from=inapp";//h5页面从app跳转时传递的参数
    public static final String AndFROMAPP="&from=inapp";//h5页面从app跳转时传递的参数

    /**
     * Base keys without an industry suffix; their per-industry counterparts, CATEGORIES_ID_* and
     * CATEGORIES_NAME_*, sit near the end of the class rather than beside them.
     */
    public static final String CATEGORIES_ID="CATEGORIES_ID";//品牌分类id
    public static final String CATEGORIES_NAME="CATEGORIES_NAME";//品牌分类name

    public static final String  WIDTH_HIGHT="WIDTH_HIGHT";//版本数据

    public static final String  CATEGORIES_WE_CHAT_URL="CATEGORIES_WE_CHAT_URL";//二维码地址
    /**
     * A suffix-free default key followed by seven industry keys; the seasoning variant is spelled
     * TAOWEIPIN here, TAIWEIPIN in the name group below and TIAOWEIPIN elsewhere, and each
     * spelling is a distinct string.
     */
    public static final String  CATEGORIES_SERVERCE_URL="CATEGORIES_SERVERCE_URL";//联系客服分类url
    public static final String  CATEGORIES_SERVERCE_URL_HUAZHUANGPING="CATEGORIES_SERVERCE_URL_HUAZHUANGPING";//化妆品 化妆品 联系客服分类url
    public static final String  CATEGORIES_SERVERCE_URL_BAIJIU="CATEGORIES_SERVERCE_URL_BAIJIU";//白酒  白酒 联系客服分类url
    public static final String  CATEGORIES_SERVERCE_URL_XUMU="CATEGORIES_SERVERCE_URL_XUMU"; //畜牧 联系客服分类url
    public static final String  CATEGORIES_SERVERCE_URL_TAOWEIPIN="CATEGORIES_SERVERCE_URL_TAOWEIPIN";//调味品
    public static final String  CATEGORIES_SERVERCE_URL_SHIPIN="CATEGORIES_SERVERCE_URL_SHIPIN";//食品
    public static final String  CATEGORIES_SERVERCE_URL_NONGZI="CATEGORIES_SERVERCE_URL_NONGZI";//农资
    public static final String  CATEGORIES_SERVERCE_URL_NONGHUA="CATEGORIES_SERVERCE_URL_NONGHUA";//农化

    /**
     * Name keys mirror the URL keys above one for one, a base key plus seven industry variants, so
     * an industry added to one group needs a matching key in the other.
     */
    public static final String  CATEGORIES_SERVERCE_NAME="CATEGORIES_SERVERCE_NAME";//联系客服分类name
    public static final String  CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN="CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN";//化妆品 化妆品 联系客服分类name
    public static final String  CATEGORIES_SERVERCE_NAME_BAIJIU="CATEGORIES_SERVERCE_NAME_BAIJIU";//白酒  白酒 联系客服分类name
    public static final String  CATEGORIES_SERVERCE_NAME_XUMU="CATEGORIES_SERVERCE_NAME_XUMU"; //畜牧 联系客服分类name
    public static final String  CATEGORIES_SERVERCE_NAME_TAIWEIPIN="CATEGORIES_SERVERCE_NAME_TAIWEIPIN";//调味品
    public static final String  CATEGORIES_SERVERCE_NAME_SHIPIN="CATEGORIES_SERVERCE_NAME_SHIPIN";//食品
    public static final String  CATEGORIES_SERVERCE_NAME_NONGZI="CATEGORIES_SERVERCE_NAME_NONGZI";//农资
    public static final String  CATEGORIES_SERVERCE_NAME_NONGHUA="CATEGORIES_SERVERCE_NAME_NONGHUA";//农化

    /**
     * Heights and widths are separate keys, eight of each (one base and seven industries), so
     * getting one size for an industry takes the matching height and width pair.
     */
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT";//获取公司首页公共添加品牌分类高度
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN";

    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH";//获取公司首页公共添加品牌分类宽度
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA";
    public static final String  CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN="CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN";



    /**
     * Same eight-plus-eight layout as the banner size keys above, here for product info; the
     * cosmetics suffix differs between height (HUAZHUNAGPIN) and width (HUAZHUANGPIN).
     */
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT";//获取公司首页公共添加商品分类高度
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN="CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN";

    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH";//获取公司首页公共添加商品分类宽度
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA";
    public static final String  CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN="CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN";

    public static final String  CRMCATEGORYITEM="CRMCATEGORYITEM";//crm首页权限缓存

    public static final String PRODUCT_ID="PRODUCT_ID";//商品id
    public static final String OA_COMPANY_NAME="OA_COMPANY_NAME";//名片域名


    /**
     * Seven industry keys followed by the suffix-free default CATEGOR_ITEM_URL at the end of the
     * group; the farm-chemical variant here ends in NONGAHUA, not NONGHUA as in the other groups.
     */
    public static final String CATEGOR_ITEM_URL_HUANGZHUANGPIN="CATEGOR_ITEM_URL_HUANGZHUANGPIN";//化妆品 化妆品 分类url地址
    public static final String CATEGOR_ITEM_URL_BAIJIU="CATEGOR_ITEM_URL_BAIJIU";//白酒 白酒 分类url地址
    public static final String CATEGOR_ITEM_URL_XUMU="CATEGOR_ITEM_URL_XUMU";//畜牧 分类url地址
    public static final String CATEGOR_ITEM_URL_TIAOWEIPIN="CATEGOR_ITEM_URL_TIAOWEIPIN";//调味品 分类url地址
    public static final String CATEGOR_ITEM_URL_SHIPIN="CATEGOR_ITEM_URL_SHIPIN";//食品分类url地址
    public static final String CATEGOR_ITEM_URL_NONGZI="CATEGOR_ITEM_URL_NONGZI";//农资
    public static final String CATEGOR_ITEM_URL_NONGAHUA="CATEGOR_ITEM_URL_NONGAHUA";//农化
    public static final String CATEGOR_ITEM_URL="CATEGOR_ITEM_URL";//默认url

    /**
     * The only non-final field, so it is one process-wide counter that any code can read and
     * change; it starts at 0 when the class loads and nothing here resets or bounds it.
     */
    public static int retryCount = 0;//重新尝试次数




    /**
     * Seven per-industry id keys paired with the seven name keys below; the pairs line up by
     * industry, not by exact suffix spelling.
     */
    public static final String CATEGORIES_ID_HUANGZHUANGPIN="CATEGORIES_ID_HUANGZHUANGPIN";//化妆品 分类id
    public static final String CATEGORIES_ID_BAIJIU="CATEGORIES_ID_BAIJIU";//白酒分类id
    public static final String CATEGORIES_ID_XUMU="CATEGORIES_ID_XUMU";//畜牧分类id
    public static final String CATEGORIES_ID_TIAOWEIPIN="CATEGORIES_ID_TIAOWEIPIN";//调味品 分类id
    public static final String CATEGORIES_ID_SHIPIN="CATEGORIES_ID_SHIPIN";//食品分类id
    public static final String CATEGORIES_ID_NONGZI="CATEGORIES_ID_NONGZI";//农资分类id
    public static final String CATEGORIES_ID_NONGHUA="CATEGORIES_ID_NONGHUA";//农化分类id

    /**
     * The farm-supply name key ends in NINGZI, while its id key above ends in NONGZI, so look up
     * each by its own constant.
     */
    public static final String CATEGORIES_NAME_HUANGZHUANGPIN="CATEGORIES_NAME_HUANGZHUANGPIN";//化妆品 分类name
    public static final String CATEGORIES_NAME_BAIJIU="CATEGORIES_NAME_BAIJIU";//白酒分类name
    public static final String CATEGORIES_NAME_XUMU="CATEGORIES_NAME_XUMU";//畜牧分类name
    public static final String CATEGORIES_NAME_TAIWEIPIN="CATEGORIES_NAME_TAIWEIPIN";//调味品 分类name
    public static final String CATEGORIES_NAME_SHIPIN="CATEGORIES_NAME_SHIPIN";//食品分类name
    public static final String CATEGORIES_NAME_NINGZI="CATEGORIES_NAME_NINGZI";//农资分类name
    public static final String CATEGORIES_NAME_NONGHUA="CATEGORIES_NAME_NONGHUA";//农化分类name


    /*
          进入删除账号的管理页面的URL
        */
    public static final String accountDeleteUrl="http://www.app-host.example/app/UnRegistration.html";



    /**
     * Unlike the keys above, these values are Chinese display words rather than the constant name,
     * so an equality check against them compares user-facing text and changing the wording changes
     * every match.
     */
    public static final String IMPORT_MOST=  "重要客户";
    public static final String IMPORT_NORMAL=  "普通客户";
    public static final String IMPORT_LEST=  "一般客户";
    public static final String INDUSTRY=  "行业";


    /*
       本地标签界面的客户状态
     */
    public static final String  LABLE_NEW_CHREAT ="新建客户";
    /**
     * Customer stage labels, six in all counting LABLE_NEW_CHREAT above; as with the grade labels,
     * each value is the displayed word itself.
     */
    public static final String  LABLE_HAVE_PRICE ="报价客户";
    public static final String  LABLE_GO_ON ="持续跟进";
    public static final String  LABLE_GIVE_UP  ="搁置客户";
    public static final String  LABLE_FIRST_CHREAT  ="初步接洽";
    public static final String  LABLE_OVER  ="合作客户";

    /*
       华为录音文件路径
     */
    public static final String HUAWEI_RECORDING="/Sounds/CallRecord";
    /*
     OPPO 录音文件路径
     */
    public static final String OPPO_RECORDING="/Music/Recordings/Call Recordings";
    /*
     VIVO 录音文件路径
   */
    public static final String VIVO_RECORDING="/Record/Call";
    /*
     小米 录音文件路径
     */
    public static final String XIAOMI_RECORDING="/MIUI/sound_recorder/call_rec";



    /*
     微信开放平台AppID
    */
    public static final String WEIXIN_APPID="WEIXIN_APP_ID_PLACEHOLDER";
}
