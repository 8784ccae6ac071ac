/*
 * Copies industry category settings from two server response beans into the app-wide SPUtil
 * key-value store, so other screens can read them later by key. The caller builds the object with
 * both beans and then calls setBaseData, which walks every RankChoseBean result once, in list
 * order. For each entry it may write two groups of keys: unsuffixed keys when the entry's id
 * equals the first member category's categoryIteam, and a suffixed group when the id is 1 to 7.
 * Later entries overwrite earlier writes to the same key, and IS_INDUSTURY is set true at the end
 * of each entry.
 */
package com.taldavia.myapplication.custom;

import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.util.SPUtil;

import java.util.List;

public class SetHangYeBaseDate {

    /**
     * Member's category list; only its first element's categoryIteam is read, to pick which
     * ranking entry fills the unsuffixed keys.
     */
    public MemberCategoriesBean memberCategoriesBean;
    /**
     * Ranking response whose result list is the source of every value written; it must be non-null
     * with a non-empty result list before setBaseData runs.
     */
    public RankChoseBean rankChoseBean;


    /**
     * Stores both references as given, with no checks; a null bean only shows up later, as a
     * NullPointerException inside setBaseData.
     */
    public SetHangYeBaseDate(MemberCategoriesBean memberCategoriesBean, RankChoseBean rankChoseBean) {
        this.memberCategoriesBean = memberCategoriesBean;
        this.rankChoseBean = rankChoseBean;
    }

    /**
     * Must be called after both beans hold response data. It runs synchronously and returns
     * nothing; its only effect is the SPUtil writes, so callers read the stored keys afterwards,
     * and each call rewrites the same keys from whatever the beans hold at that moment.
     */
    public void setBaseData() {
        List<RankChoseBean.ResultBean> result = rankChoseBean.getResult();
        // get(0) throws IndexOutOfBoundsException on an empty result list, so the list needs at
        // least one entry; SEARCHLOGO always comes from the first entry, whatever its id.
        String searchLogo = result.get(0).getSearchLogo();
        // Stored before the loop, so it is written even when no entry matches the member category
        // or has an id from 1 to 7.
        SPUtil.getInstance().put("SEARCHLOGO", searchLogo);
        // Entries are handled in list order, so if two entries share an id, the later one's values
        // are the ones left in storage.
        for (RankChoseBean.ResultBean dataBean : result) {
            // The size check is repeated for every entry; with an empty member category list no
            // unsuffixed keys are written, but the suffixed per-id keys below still are.
            if (memberCategoriesBean.getResult().size() > 0) {
                // Only the first member category is considered; later elements of that list never
                // influence the match.
                int categoryIteamUrl = memberCategoriesBean.getResult().get(0).getCategoryIteam();
                // Example: if the first categoryIteam is 3 and the result ids are 1, 3 and 9, only
                // the entry with id 3 writes the unsuffixed keys; it also writes its own suffixed
                // group below, id 1 writes only its suffixed group, and id 9 writes nothing but
                // IS_INDUSTURY.
                if (dataBean.getId() == categoryIteamUrl) {
                    int id = dataBean.getId();
                    // CATEGORIES_ID therefore always equals the matched categoryIteam value.
                    SPUtil.getInstance().put("CATEGORIES_ID", id);
                    // The service name is stored here, before the sizes are read, whereas the
                    // per-id branches store it after the category item URL.
                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", dataBean.getServiceName());
                    // A null getCompanyBannerInfo or getProductInfo throws here, after
                    // CATEGORIES_ID and the service name are already written, leaving a partial
                    // update and stopping the loop for all later entries.
                    int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                    int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                    int widthProductInfo = dataBean.getProductInfo().getWidth();
                    int heightProductInfo = dataBean.getProductInfo().getHeight();

                    // Product width and height are stored before the banner pair; both pairs are
                    // plain ints as the bean returns them.
                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", widthProductInfo);
                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", heightProductInfo);

                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", widthcomPanyBannerInfo);
                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", heightcomPanyBannerInfo);

                    //获取行业中的分类图标
                    String logo = dataBean.getSearchLogo();
                    SPUtil.getInstance().put("LOGO", logo);
                    //获取当前行业的二级分类图标地址
                    String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                    // Holds getCategoryIteamUrl, a string, whereas the match above compares the
                    // int getCategoryIteam of the member category with getId.
                    SPUtil.getInstance().put("CATEGOR_ITEM_URL", secondCategoryUrl);
                    //获取当前行下 二级分类图片的banner地址
                    String bg = dataBean.getRecommendNewsProBGPic();
                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", bg);
                    //获取三级分类名称
                    String threeId = dataBean.getSubFirstShortCategoryName();
                    // The unsuffixed CATEGORIES_NAME holds getSubFirstShortCategoryName, not the
                    // service name, which went to CATEGORIES_SERVERCE_NAME.
                    SPUtil.getInstance().put("CATEGORIES_NAME", threeId);
                    //分类的二级服务地址
                    String fuwuUrl = dataBean.getServiceUrl();
                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", fuwuUrl);
                    //分类中---客服
                    String taldaviaKeFu = dataBean.getKefuUrl();
                    // The support URL for the matched category goes under TALDAVIA_KEFU, while the
                    // per-id groups store the same getter under keys starting with HUOBAOKEFY_.
                    SPUtil.getInstance().put("TALDAVIA_KEFU", taldaviaKeFu);
                    //分类中--- 电话
                    String phone = dataBean.getWebContact().getPhone();
                    // A null getWebContact throws at this last step, after every other unsuffixed
                    // key for this entry has already been stored.
                    SPUtil.getInstance().put("WEBCONTACT_PHONE", phone);
                }

            }

            // 读取结果未被使用，下面的行业数据总会写入
            SPUtil.getInstance().getBoolean("IS_INDUSTURY");
            //白酒
            if (dataBean.getId() == 1) {
                // Entries with ids 1 through 7 each get their own key set, told apart by the key
                // suffix, so all seven can be held side by side without overwriting one another;
                // any other id skips this whole chain.
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                // Unlike the unsuffixed group, banner sizes are stored before product sizes here;
                // the order changes no stored value, only which keys are already written if a
                // later getter throws.
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_BAIJIU", logo);
                //获取当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU", serviceName);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                // Readers of a per-id support URL must use the HUOBAOKEFY_ prefix, not
                // TALDAVIA_KEFU.
                SPUtil.getInstance().put("HUOBAOKEFY_BAIJIU", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                // A missing web contact throws here, before IS_INDUSTURY is set for this entry and
                // before any later entry is read.
                SPUtil.getInstance().put("WEBCONTACT_PHONE_BAIJIU", webContactPhone);
            }
            //食品饮料
            else if (dataBean.getId() == 2) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_SHIPIN", logo);
                //食品饮料当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN", serviceName);
                //获取当前食品饮料行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_SHIPIN", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_SHIPIN", webContactPhone);
            } else if (dataBean.getId() == 3) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_NONGZI", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_NONGZI", logo);
                //当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI", serviceName);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                // For id 3 the category name goes under the _NINGZI suffix, unlike the _NONGZI
                // suffix on the other keys in this branch, so readers must use this exact string.
                SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_NONGZI", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGZI", webContactPhone);
            } else if (dataBean.getId() == 4) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_NONGHUA", logo);
                //当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                // The category item URL for id 4 uses the _NONGAHUA suffix, while every other key
                // in this branch ends in _NONGHUA.
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA", serviceName);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_NONGHUA", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGHUA", webContactPhone);
            } else if (dataBean.getId() == 5) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                // In this branch the suffix spelling varies from key to key (for example
                // _HUZHUANGPIN, _HUAZHUANGPIN, _HUAZHUNAGPIN, _HUANGZHUANGPIN), so each value has
                // to be looked up by its exact key string rather than by a common suffix.
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_HUAZHUANGPIN", logo);
                //当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN", serviceName);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_HUAZUANGPIN", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_HUAZHAONGPING", webContactPhone);
            } else if (dataBean.getId() == 6) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_XUMU", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_XUMU", logo);
                //当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU", serviceName);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_XUMU", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_XUMU", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_XUMU", webContactPhone);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                // For id 6 the banner picture key is written last rather than after the service
                // name; the set of keys stored still matches the other branches.
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU", bg);
            } else if (dataBean.getId() == 7) {
                int id = dataBean.getId();
                SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN", id);

                int widthcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getWidth();
                int heightcomPanyBannerInfo = dataBean.getCompanyBannerInfo().getHeight();

                int widthProductInfo = dataBean.getProductInfo().getWidth();
                int heightProductInfo = dataBean.getProductInfo().getHeight();

                // Suffixes in this branch also vary (_TIOAWEIPIN, _TIAOWEIPIN, _TAIWEIPIN,
                // _TAOWEIPIN), so exact key strings matter here as well.
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN", widthcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN", heightcomPanyBannerInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN", widthProductInfo);
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN", heightProductInfo);

                //获取行业中的分类图标url
                String logo = dataBean.getSearchLogo();
                SPUtil.getInstance().put("LOGO_TIAOWEIPIN", logo);
                //当前行业的二级分类图标地址
                String secondCategoryUrl = dataBean.getCategoryIteamUrl();
                SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN", secondCategoryUrl);
                //服务名称
                String serviceName = dataBean.getServiceName();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN", serviceName);
                //获取当前行下 二级分类的banner图片地址
                String bg = dataBean.getRecommendNewsProBGPic();
                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN", bg);
                //获取三级分类名称
                String threeName = dataBean.getSubFirstShortCategoryName();
                SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN", threeName);
                //二级服务地址
                String secondService = dataBean.getServiceUrl();
                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN", secondService);
                //客服
                String huobaokefu = dataBean.getKefuUrl();
                SPUtil.getInstance().put("HUOBAOKEFY_TIAOWEIPIN", huobaokefu);
                //联系人的电话
                String webContactPhone = dataBean.getWebContact().getPhone();
                SPUtil.getInstance().put("WEBCONTACT_PHONE_TIAOWEIPIN", webContactPhone);
            }
            // Written at the end of every entry, including ones that match nothing, so it is true
            // once at least one entry has been fully processed; an exception while handling the
            // first entry leaves whatever value was stored before.
            SPUtil.getInstance().put("IS_INDUSTURY", true);
        }

    }
}
