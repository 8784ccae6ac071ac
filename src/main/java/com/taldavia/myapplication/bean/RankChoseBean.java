/*
 * Carries a list of ResultBean entries. Each holds an id, a name, links and pictures as strings,
 * the nested short categories, three SizeBean sizes and a WebContactBean. Apart from select, every
 * field is read-only through getters, so the chosen state is the only thing a caller changes.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The industries (ranks) with their settings. */
public class RankChoseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /** Whether the list shows it chosen. */
        private transient boolean select;
        private int id;
        private String name;
        private String subFirstShortCategoryName;
        /**
         * Reuses the short-category type nested in AllCategoryIteamBean rather than declaring its
         * own, so entries here and there share one shape.
         */
        private List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories;
        private String searchLogo;
        private String categoryIteamUrl;
        private String serviceName;
        private String serviceUrl;
        private String kefuUrl;
        private String weChatNewsUrl;
        private String recommendNewsProBGPic;
        /**
         * companyBannerInfo, productInfo and companyInfo all use SizeBean, so each is just a width
         * and a height; a missing one is null, not a zero size.
         */
        private SizeBean companyBannerInfo;
        private SizeBean productInfo;
        private SizeBean companyInfo;
        private WebContactBean webContact;

        /**
         * select is transient, so Java serialization and serializers that honour the modifier
         * leave it out. It starts false for every entry and changes only through setSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubFirstShortCategoryName() {
            return subFirstShortCategoryName;
        }

        public List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> getSubShortCategories() {
            return subShortCategories;
        }

        public String getSearchLogo() {
            return searchLogo;
        }

        public String getCategoryIteamUrl() {
            return categoryIteamUrl;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public String getKefuUrl() {
            return kefuUrl;
        }

        public String getWeChatNewsUrl() {
            return weChatNewsUrl;
        }

        public String getRecommendNewsProBGPic() {
            return recommendNewsProBGPic;
        }

        public SizeBean getCompanyBannerInfo() {
            return companyBannerInfo;
        }

        public SizeBean getProductInfo() {
            return productInfo;
        }

        public SizeBean getCompanyInfo() {
            return companyInfo;
        }

        public WebContactBean getWebContact() {
            return webContact;
        }

        /**
         * Both values read 0 when unset, so a caller dividing by width, as in height over width,
         * must check for zero first.
         */
        public static class SizeBean {
            private int width;
            private int height;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * Holds only a phone string; webContact itself may be null, so check it before calling
         * getPhone.
         */
        public static class WebContactBean {
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
