/*
 * Holds a status code and one configuration per categoryIteam, each made of two campaign blocks
 * and a page switchboard. The sales block and the festival block have the same five parts: a home
 * tab with its share text, a share icon, a top banner, a mine middle banner and a popup. The
 * festival block reuses the sales part types through empty subclasses. PageConfigBean then sets,
 * page by page, whether the campaign shows there. Everything is read through getters only, so any
 * part the data omits is null and any omitted switch is 0.
 */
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

    /**
     * Nothing here keeps categoryIteam unique across the list, so a search that stops at the first
     * match depends on list order.
     */
    public static class ResultBean {
        private int categoryIteam;
        /**
         * Field names use underscores, so their getters are getAds_sales and getAds_shuangjie, and
         * anything matching fields by name must use these exact spellings.
         */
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

        /** The sales campaign: its home tab, share-sheet entry, banners and popup. */
        public static class AdsSalesBean {
            /**
             * Each part is null when the data leaves it out, so every getter result needs a check
             * before use.
             */
            private HomeClassifyBean homeClassify;
            private ShareIconBean shareIcon;
            private TopBannerBean topBanner;
            private MineMiddleBannerBean mineMiddleBanner;
            private PopDataBean popData;

            public HomeClassifyBean getHomeClassify() {
                return homeClassify;
            }

            public ShareIconBean getShareIcon() {
                return shareIcon;
            }

            public TopBannerBean getTopBanner() {
                return topBanner;
            }

            public MineMiddleBannerBean getMineMiddleBanner() {
                return mineMiddleBanner;
            }

            public PopDataBean getPopData() {
                return popData;
            }

            /**
             * Besides the tab title and link, it holds the title, text and image used when the tab
             * is shared.
             */
            public static class HomeClassifyBean {
                private String title;
                private String link;
                private String shareDesc;
                private String shareImgUrl;
                private String shareTitle;

                public String getTitle() {
                    return title;
                }

                public String getLink() {
                    return link;
                }

                public String getShareDesc() {
                    return shareDesc;
                }

                public String getShareImgUrl() {
                    return shareImgUrl;
                }

                public String getShareTitle() {
                    return shareTitle;
                }
            }

            public static class ShareIconBean {
                private String title;
                private String imgUrl;

                public String getTitle() {
                    return title;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }

            public static class TopBannerBean {
                private String imgUrl;
                private String link;
                /**
                 * The banner size is kept as text as received; nothing here parses or checks it.
                 */
                private String size;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLink() {
                    return link;
                }

                public String getSize() {
                    return size;
                }
            }

            /**
             * Same three fields as TopBannerBean but a separate type, so either can change without
             * touching the other.
             */
            public static class MineMiddleBannerBean {
                private String imgUrl;
                private String link;
                private String size;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLink() {
                    return link;
                }

                public String getSize() {
                    return size;
                }
            }

            /**
             * Only an image and a link, with no size, unlike the two banners.
             */
            public static class PopDataBean {
                private String imgUrl;
                private String link;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLink() {
                    return link;
                }
            }
        }

        /** The festival campaign, in the same parts as the sales one. */
        public static class AdsShuangjieBean {
            /**
             * Reuses the sales home tab type directly rather than a subclass, so the festival tab
             * has exactly the sales tab's fields.
             */
            private AdsSalesBean.HomeClassifyBean homeClassify;
            private ShareIconBean shareIcon;
            private TopBannerBean topBanner;
            private MineMiddleBannerBean mineMiddleBanner;
            private PopDataBean popData;

            public AdsSalesBean.HomeClassifyBean getHomeClassify() {
                return homeClassify;
            }

            public ShareIconBean getShareIcon() {
                return shareIcon;
            }

            public TopBannerBean getTopBanner() {
                return topBanner;
            }

            public MineMiddleBannerBean getMineMiddleBanner() {
                return mineMiddleBanner;
            }

            public PopDataBean getPopData() {
                return popData;
            }

            /**
             * Adds nothing to the sales type, so it is assignable to AdsSalesBean.ShareIconBean,
             * and code written for the sales part also accepts the festival one.
             */
            public static class ShareIconBean extends AdsSalesBean.ShareIconBean {
            }

            /**
             * Likewise empty: a TopBannerBean here is an AdsSalesBean.TopBannerBean with the same
             * imgUrl, link and size.
             */
            public static class TopBannerBean extends AdsSalesBean.TopBannerBean {
            }

            public static class MineMiddleBannerBean extends AdsSalesBean.MineMiddleBannerBean {
            }

            public static class PopDataBean extends AdsSalesBean.PopDataBean {
            }
        }

        /** Which pages show the campaign: 0 off, otherwise on. */
        public static class PageConfigBean {
            /**
             * These are ints rather than booleans, so a value such as 2 is kept as it is; a switch
             * missing from the data stays 0.
             */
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
            /**
             * The one nested object among the switches; unlike them, it stays null, not 0, when
             * the data omits it.
             */
            private HomeClassifyConfigBean homeClassifyConfig;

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

            public HomeClassifyConfigBean getHomeClassifyConfig() {
                return homeClassifyConfig;
            }
        }
    }
}
