/*
 * Models one company detail reply as a ResultBean with banner, description, icon, joining policy,
 * member id, name, share strings and a favorite flag, plus nested parts: a CertificationBean list,
 * one ContactBean, one EBookBean and a ProClassBean list, each class holding its ProductsBean
 * list. Everything is read-only and stays null, 0 or false until filled from outside, so each
 * nested object and list needs a null check before use. CertificationBean takes its image type
 * from CompanyDetailsBean, which ties this class to that one.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class NewCompanyDetailsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String banner;
        /**
         * Nested types are written as ResultBean.X even inside ResultBean; the qualifier resolves
         * to the same classes declared below.
         */
        private List<ResultBean.CertificationBean> certification;
        private ResultBean.ContactBean contact;
        private String description;
        private ResultBean.EBookBean ebook;
        private String iconUrl;
        private String joiningPolicy;
        private int memberId;
        private String name;
        private List<ResultBean.ProClassBean> proClass;
        /**
         * The three share strings are separate fields with none derived from the others, so a
         * share reads each of them on its own.
         */
        private String shareDes;
        private String shareIma;
        private String shareUrl;
        /**
         * Primitive boolean with no setter: a reply without it reads as false, and a changed
         * favorite state cannot be stored back on this object.
         */
        private boolean isFavorite;

        public String getBanner() {
            return banner;
        }

        public List<ResultBean.CertificationBean> getCertification() {
            return certification;
        }

        public ResultBean.ContactBean getContact() {
            return contact;
        }

        public String getDescription() {
            return description;
        }

        public ResultBean.EBookBean getEbook() {
            return ebook;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getJoiningPolicy() {
            return joiningPolicy;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public List<ResultBean.ProClassBean> getProClass() {
            return proClass;
        }

        public String getShareDes() {
            return shareDes;
        }

        public String getShareIma() {
            return shareIma;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public static class CertificationBean {
            /**
             * This type is declared in CompanyDetailsBean, not here, so changing or moving it
             * there changes what this field holds.
             */
            private CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imageInfo;
            private String imageUrl;
            private String name;

            public CompanyDetailsBean.ResultBean.CertificationBean.ImagBean getImageInfo() {
                return imageInfo;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }
        }

        public static class ContactBean {
            private String address;
            /**
             * Phone and tel numbers arrive as two separate string lists, kept apart here; either
             * may be null or empty.
             */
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

        public static class EBookBean {
            private String banner;
            private String content;
            private String linkMane;
            private String phone;

            public String getBanner() {
                return banner;
            }

            public String getContent() {
                return content;
            }

            public String getLinkMane() {
                return linkMane;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class ProClassBean {
            private int id;
            private String name;
            /**
             * Products are grouped under their ProClassBean, so a flat product list means walking
             * each class and then its products.
             */
            private List<ResultBean.ProClassBean.ProductsBean> products;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ResultBean.ProClassBean.ProductsBean> getProducts() {
                return products;
            }

            public static class ProductsBean {
                private int id;
                private String imageUrl;
                private String name;

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
