package com.taldavia.myapplication.bean;

import java.util.List;

/** The campaign (festival and sales) configuration of each industry. */
public class DoubleFestivalBean {
    private int statusCode;
    private List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryIteam;
        private AdsSalesBean ads_sales;
        private AdsShuangjieBean ads_shuangjie;
        private PageConfigBean pageConfig;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public AdsSalesBean getAds_sales() {
            return ads_sales;
        }

        public AdsShuangjieBean getAds_shuangjie() {
            return ads_shuangjie;
        }

        public PageConfigBean getPageConfig() {
            return pageConfig;
        }

        public static class AdsSalesBean {
        }

        public static class AdsShuangjieBean {
        }

        /** Which pages show the campaign: 0 off, otherwise on. */
        public static class PageConfigBean {
            private int openApp;
            private int searchTop;
            private int proClassTop;
            private int brandTop;
            private int newsListTop;
            private int newsDetailTop;
            private int minePop;
            private int mineTop;
            private int mineMiddleArea;
            private int oaTop;
            private int shareItems;
            private int proDetailTop;
            private int comDetailBottom;

            public int getOpenApp() {
                return openApp;
            }

            public int getSearchTop() {
                return searchTop;
            }

            public int getProClassTop() {
                return proClassTop;
            }

            public int getBrandTop() {
                return brandTop;
            }

            public int getNewsListTop() {
                return newsListTop;
            }

            public int getNewsDetailTop() {
                return newsDetailTop;
            }

            public int getMinePop() {
                return minePop;
            }

            public int getMineTop() {
                return mineTop;
            }

            public int getMineMiddleArea() {
                return mineMiddleArea;
            }

            public int getOaTop() {
                return oaTop;
            }

            public int getShareItems() {
                return shareItems;
            }

            public int getProDetailTop() {
                return proDetailTop;
            }

            public int getComDetailBottom() {
                return comDetailBottom;
            }
        }
    }
}
