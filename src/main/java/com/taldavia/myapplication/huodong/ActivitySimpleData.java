/*
 * Holds promotional activity configuration for the whole process. getData fetches the full
 * configuration asynchronously, setData(categoryId) copies one category's entry into three fields,
 * and getIsInputActivityView reports whether a given page slot is switched on in the chosen page
 * config. The calls must run in that order: setData does nothing until the fetch has succeeded,
 * and the view check returns false while the fetched data or the selected page config is null.
 * Other classes such as ShareMenu read the selected beans through the getters, while the two
 * first-open flags are only stored and returned.
 */
package com.taldavia.myapplication.huodong;

import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

import java.util.List;

public class ActivitySimpleData {
    public DoubleFestivalBean doubleFestivalBean;
    /**
     * These selected per-category beans are set by setData or the setters and stay null until a
     * matching category is found.
     */
    public DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean;
    public DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean;
    public DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean;
    public boolean fistOpenHome;
    public boolean fistOpenMine;
    /**
     * The single instance is created when SimpleHolder is first initialized, which happens on the
     * first getInstance call.
     */
    private static class SimpleHolder {
        public static final ActivitySimpleData activitySimpleData = new ActivitySimpleData();
    }

    public static final ActivitySimpleData getInstance() {
        return SimpleHolder.activitySimpleData;
    }
    /**
     * These are the slot codes that setView_topBanner switches on; the values from
     * EGlobalConfigType.getCode() are compared against them, and code 0 always means off.
     */
    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TOW = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELVEN = 11;
    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_THIRTEEN = 13;


    public DoubleFestivalBean getDoubleFestivalBean() {
        return doubleFestivalBean;
    }

    public DoubleFestivalBean.ResultBean.AdsSalesBean getAdsSalesBean() {
        return adsSalesBean;
    }

    public DoubleFestivalBean.ResultBean.AdsShuangjieBean getAdsShuangjieBean() {
        return adsShuangjieBean;
    }

    public DoubleFestivalBean.ResultBean.PageConfigBean getPageConfigBean() {
        return pageConfigBean;
    }

    public void setAdsShuangjieBean(DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean) {
        this.adsShuangjieBean = adsShuangjieBean;
    }

    public void setAdsSalesBean(DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean) {
        this.adsSalesBean = adsSalesBean;
    }

    public void setPageConfigBean(DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean) {
        this.pageConfigBean = pageConfigBean;
    }

    /**
     * The request runs asynchronously and stores its result only in the success callback,
     * replacing any earlier response; the selected beans are not refreshed until setData is called
     * again.
     */
    public void getData() {
        RemoteRepository.getInstance().getHuodongConfig().subscribeWith(new DefaultDisposableSubscriber<DoubleFestivalBean>() {
            @Override
            public void success(DoubleFestivalBean doubleFestivalBean) {
                ActivitySimpleData.this.doubleFestivalBean = doubleFestivalBean;

            }
        });
    }

    /**
     * The first-open flags are kept for callers and are not read anywhere in this class.
     */
    public void setFistOpenHome(boolean fistOpenHome) {
        this.fistOpenHome = fistOpenHome;
    }

    public boolean isFistOpenHome() {
        return fistOpenHome;
    }

    public void setFistOpenMine(boolean fistOpenMine) {
        this.fistOpenMine = fistOpenMine;
    }

    public boolean isFistOpenMine() {
        return fistOpenMine;
    }

    /**
     * 按类目选取活动数据
     *
     * @param categoryId
     */
    public void setData(int categoryId) {

        // Until getData has received a response, this returns without changing anything.
        if (doubleFestivalBean == null) {
            return;
        }
        // An exception part-way through, such as a null result list, is swallowed and can leave
        // only some of the three fields updated.
        try {
            if (doubleFestivalBean != null) {
                // Only a 200 status is used; any other status leaves the selected fields
                // unchanged.
                if (doubleFestivalBean.getStatusCode() == 200) {


                    List<DoubleFestivalBean.ResultBean> resultBean = doubleFestivalBean.getResult();
                    // The loop does not stop at the first match, so when several results share the
                    // category the last one wins; when none match, the three selected fields keep
                    // their previous values.
                    for (int i = 0; i < resultBean.size(); i++) {
                        if (resultBean.get(i).getCategoryIteam() == categoryId) {
                            DoubleFestivalBean.ResultBean resultBean1 = resultBean.get(i);
                            adsSalesBean = resultBean1.getAds_sales();
                            adsShuangjieBean = resultBean1.getAds_shuangjie();
                            pageConfigBean = resultBean1.getPageConfig();
                        }
                    }


                }
            }
        } catch (Exception e) {
            //掩盖异常
        }

    }


    /**
     * 获取是否显示活动视图
     *
     * @param type
     * @return
     */
    public boolean getIsInputActivityView(String type) {

        // type must not be null because it is compared with equals; a description matching none of
        // the thirteen EGlobalConfigType entries returns false.
        if (doubleFestivalBean == null) {
            return false;
        }
        if (pageConfigBean == null) {
            return false;
        }
        if (type.equals(EGlobalConfigType.TYPE_ONE.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_ONE.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_TOW.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_TOW.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_THREE.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_THREE.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_FOUR.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_FOUR.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_FIVE.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_FIVE.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_SIX.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_SIX.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_SEVEN.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_SEVEN.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_EIGHT.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_EIGHT.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_NINE.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_NINE.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_TEN.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_TEN.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_ELVEN.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_ELVEN.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_TWELVE.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_TWELVE.getCode());
        }
        if (type.equals(EGlobalConfigType.TYPE_THIRTEEN.getDesc())) {
            return setView_topBanner(EGlobalConfigType.TYPE_THIRTEEN.getCode());
        } else {
            return false;
        }

    }

    /**
     * 按类型判断页面配置项是否开启
     *
     * @param type
     * @return
     */
    private boolean setView_topBanner(int type) {

        // Each code reads one switch from the selected page config, for example code 1 reads
        // getOpenApp and code 13 reads getComDetailBottom. Any exception while reading returns
        // false, and a code outside 0 to 13 falls through to the final false.
        try {
            switch (type) {
                case TYPE_ZERO:
                    return false;
                case TYPE_ONE:
                    return setPageConfigState(pageConfigBean.getOpenApp());

                case TYPE_TOW:
                    return setPageConfigState(pageConfigBean.getSearchTop());


                case TYPE_THREE:
                    return setPageConfigState(pageConfigBean.getProClassTop());
                case TYPE_FOUR:
                    return setPageConfigState(pageConfigBean.getBrandTop());

                case TYPE_FIVE:
                    return setPageConfigState(pageConfigBean.getNewsListTop());

                case TYPE_SIX:
                    return setPageConfigState(pageConfigBean.getNewsDetailTop());

                case TYPE_SEVEN:
                    return setPageConfigState(pageConfigBean.getMinePop());

                case TYPE_EIGHT:
                    return setPageConfigState(pageConfigBean.getMineTop());

                case TYPE_NINE:
                    return setPageConfigState(pageConfigBean.getMineMiddleArea());

                case TYPE_TEN:
                    return setPageConfigState(pageConfigBean.getOaTop());

                case TYPE_ELVEN:
                    return setPageConfigState(pageConfigBean.getShareItems());

                case TYPE_TWELVE:
                    return setPageConfigState(pageConfigBean.getProDetailTop());

                case TYPE_THIRTEEN:
                    return setPageConfigState(pageConfigBean.getComDetailBottom());
            }


        } catch (Exception e) {
            return false;
        }


        return false;
    }

    /**
     * Any non-zero state counts as on, so 1 or -1 give true and only 0 gives false.
     */
    private boolean setPageConfigState(int state) {

        return state != 0;

    }
}
