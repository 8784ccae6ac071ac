/*
 * Wraps a list of ResultBean entries, each carrying a category id and categoryIteam, a display
 * name and picture, placement and ordering numbers, and a url and param string.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The recommended categories shown under the banner of an industry home. */
public class HomeRecommentCategoryBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryId;
        private int categoryIteam;
        private String name;
        private String param;
        private String pic;
        /**
         * The two recommendCategory numbers and sequence are stored as received; this class does
         * not sort or group entries by them.
         */
        private int recommendCategoryPosition;
        private int recommendCategoryType;
        private int sequence;
        /**
         * Both url and param stay raw strings; nothing here checks that url is well formed.
         */
        private String url;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public String getParam() {
            return param;
        }

        public String getPic() {
            return pic;
        }

        public int getRecommendCategoryPosition() {
            return recommendCategoryPosition;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public int getSequence() {
            return sequence;
        }

        public String getUrl() {
            return url;
        }
    }
}
