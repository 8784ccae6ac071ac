/*
 * result holds one ResultBean with the product's name, image and video data, description texts,
 * company and membership fields, flags, share fields and counts. It also holds a ContactBean, a
 * list of DescImageUrlBean and a list of RecommendProductsBean. All product fields are read-only;
 * only the recommended products have setters.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A product with its company, media, sections and contact. */
public class ProductDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String imageUrl;
        /**
         * isVideo and videoUrl are separate fields and nothing here ties them together, so
         * videoUrl may be set or null regardless of the flag.
         */
        private boolean isVideo;
        private String videoUrl;
        /**
         * Booleans whose names start with "is" (isVideo, isJingXuan, isFavorite) get getters named
         * isIsVideo(), isIsJingXuan() and isIsFavorite(). certify and ziZhiCertify use the plain
         * isCertify() and isZiZhiCertify().
         */
        private boolean isJingXuan;
        /**
         * description, support and conditions are three separate text blocks, and each is null if
         * unset.
         */
        private String description;
        private String support;
        private String conditions;
        /**
         * Each entry wraps one image URL in its own object, so reading the URLs means calling
         * getDescImageUrl() on every element.
         */
        private List<DescImageUrlBean> descImageUrl;
        /**
         * May be null when unset, and ContactBean itself can hold null lists.
         */
        private ContactBean contact;
        /**
         * memberId and companyId default to 0 when unset, which cannot be told apart here from a
         * real id of 0.
         */
        private int memberId;
        private int companyId;
        private String companyName;
        private String companyLogo;
        private int companyHits;
        private int hits;
        /**
         * vipLevel is a plain int with no range check in this class.
         */
        private int vipLevel;
        private boolean certify;
        private boolean ziZhiCertify;
        private String topRemoteCategoryName;
        private String remoteCategoryName;
        private String regionName;
        private boolean isFavorite;
        private String shareUrl;
        /**
         * shareUrl, shareIma and shareDes are separate strings, and any of them may be null.
         */
        private String shareIma;
        private String shareDes;
        private List<RecommendProductsBean> recommendProducts;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isIsVideo() {
            return isVideo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isIsJingXuan() {
            return isJingXuan;
        }

        public String getDescription() {
            return description;
        }

        public String getSupport() {
            return support;
        }

        public String getConditions() {
            return conditions;
        }

        public List<DescImageUrlBean> getDescImageUrl() {
            return descImageUrl;
        }

        public ContactBean getContact() {
            return contact;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public int getCompanyHits() {
            return companyHits;
        }

        public int getHits() {
            return hits;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public boolean isCertify() {
            return certify;
        }

        public boolean isZiZhiCertify() {
            return ziZhiCertify;
        }

        public String getTopRemoteCategoryName() {
            return topRemoteCategoryName;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public String getRegionName() {
            return regionName;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareIma() {
            return shareIma;
        }

        public String getShareDes() {
            return shareDes;
        }

        public List<RecommendProductsBean> getRecommendProducts() {
            return recommendProducts;
        }

        /**
         * Holds one address plus two independent lists, listPhone and listTel; either list may be
         * null or empty while the other holds numbers.
         */
        public static class ContactBean {
            private String address;
            private List<String> listPhone;
            private List<String> listTel;

            public String getAddress() {
                return address;
            }

            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }
        }

        /**
         * Holds a single string field, so that each element of the description image list is an
         * object rather than a bare string.
         */
        public static class DescImageUrlBean {
            private String descImageUrl;

            public String getDescImageUrl() {
                return descImageUrl;
            }
        }

        /**
         * A short product entry; unlike the rest of this file it has setters for all four fields,
         * so entries can be changed after creation.
         */
        public static class RecommendProductsBean {
            private int id;
            private String name;
            private String imageUrl;
            private int categoryIteam;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }
        }
    }
}
