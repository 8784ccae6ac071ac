/*
 * Builds a three-level tree from nested read-only classes: a top list of ResultBean, each with a
 * template name, a display name, a SubNameBean caption and a list of AdvertisingsBean entries.
 * Nothing in these classes assigns a field, so lists and strings stay null and ints stay 0 until
 * filled from outside by reflection. Callers therefore need a null check before iterating either
 * list or reading the caption.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The templates of an industry home page, in order, each with its adverts. */
public class GHomeAdverTisingBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String templateName;
        private String name;
        /**
         * A single nested object rather than a string, so its name, type, color and param are read
         * through it, and it is null unless filled.
         */
        private SubNameBean subName;
        private List<AdvertisingsBean> advertisings;

        public String getTemplateName() {
            return templateName;
        }

        public String getName() {
            return name;
        }

        public SubNameBean getSubName() {
            return subName;
        }

        public List<AdvertisingsBean> getAdvertisings() {
            return advertisings;
        }

        public static class SubNameBean {
            private String name;
            private int type;
            private String color;
            private String param;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getColor() {
                return color;
            }

            public String getParam() {
                return param;
            }
        }

        public static class AdvertisingsBean {
            private int categoryId;
            private String desc;
            /**
             * displaySequence is stored as received; nothing here sorts the adverts by it, so any
             * ordering by this number is left to the caller.
             */
            private int displaySequence;
            private int idInApp;
            private String imageUrl;
            private String linkUrl;
            private int remoteCategoryId;
            private int type;
            /**
             * Kept as the raw string, not a parsed color value.
             */
            private String backGroundColor;

            public int getCategoryId() {
                return categoryId;
            }

            public String getDesc() {
                return desc;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public int getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getType() {
                return type;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }
        }
    }
}
