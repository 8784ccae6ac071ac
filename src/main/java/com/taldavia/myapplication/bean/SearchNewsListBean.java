/*
 * Carries a list of ResultBean news entries. Each holds boolean flags, hits, an author name, an
 * addTime string, a category given both as an int and as two remote strings, and a list of image
 * strings, all read-only.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** News whose title holds the searched word. */
public class SearchNewsListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean ad;
        private String addTime;
        private String addUserName;
        private boolean big;
        private int categoryIteamId;
        private int hits;
        private int id;
        /**
         * images is null, not empty, when nothing filled it, so a caller counting pictures must
         * check for null first.
         */
        private List<String> images;
        private boolean isHaveAdvertising;
        /**
         * remoteCategoryId is a String while categoryIteamId is an int, so the two cannot be
         * compared without converting one.
         */
        private String remoteCategoryId;
        private String remoteCategoryName;
        private String title;

        public boolean isAd() {
            return ad;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public boolean isBig() {
            return big;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getHits() {
            return hits;
        }

        public int getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * The field already begins with is, so its getter reads isIsHaveAdvertising.
         */
        public boolean isIsHaveAdvertising() {
            return isHaveAdvertising;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public String getTitle() {
            return title;
        }
    }
}
