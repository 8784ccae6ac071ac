package com.taldavia.myapplication.bean;

/** Whether the campaign tabs show on the industry home ("0" not), and at which tab position. */
public class HomeClassifyConfigBean {
    private AdsSalesBean ads_sales;
    private AdsShuangjieBean ads_shuangjie;

    public AdsSalesBean getAds_sales() {
        return ads_sales;
    }

    public AdsShuangjieBean getAds_shuangjie() {
        return ads_shuangjie;
    }

    public static class AdsSalesBean {
        private String show;
        private String position;

        public String getShow() {
            return show;
        }

        public String getPosition() {
            return position;
        }
    }

    public static class AdsShuangjieBean extends AdsSalesBean {
    }
}
