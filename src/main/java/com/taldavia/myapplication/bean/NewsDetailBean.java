/*
 * result holds a single ResultBean with the article text, author data, counts, favourite flag and
 * share fields, plus one CompanyListInNewsBean, which in turn holds a list of ProductListBean.
 * Everything is read through getters only, and no field has a setter.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A news article, with the company it is about and its products. */
public class NewsDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;
        /**
         * Stored as text; no date parsing happens here.
         */
        private String addTime;
        private String addUserName;
        private String addUserPhoto;
        private int addUserId;
        private String addRemark;
        private String remoteCategoryName;
        /**
         * hits and replyCnt default to 0 when unset, which reads the same as a real zero.
         */
        private int hits;
        private int replyCnt;
        private boolean favorite;
        /**
         * shareUrl, shareDes and shareIma are independent, so one can be null while the others are
         * set.
         */
        private String shareUrl;
        private String shareDes;
        private String shareIma;
        /**
         * Despite its name this is one object, not a list. It stays null when unset, so callers of
         * getCompanyListInNews() must check it before reading its products.
         */
        private CompanyListInNewsBean companyListInNews;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddRemark() {
            return addRemark;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public int getHits() {
            return hits;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        /**
         * The favorite field is read through isFavorite(), following the bean rule for booleans.
         */
        public boolean isFavorite() {
            return favorite;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareDes() {
            return shareDes;
        }

        public String getShareIma() {
            return shareIma;
        }

        public CompanyListInNewsBean getCompanyListInNews() {
            return companyListInNews;
        }

        /**
         * Describes one company by id, logo, name and desc, together with its list of products.
         */
        public static class CompanyListInNewsBean {
            private int id;
            private String logo;
            private String name;
            private String desc;
            private List<ProductListBean> productList;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            /**
             * A minimal product reference holding only an id, a name and an image URL.
             */
            public static class ProductListBean {
                private int id;
                private String name;
                private String imageUrl;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
