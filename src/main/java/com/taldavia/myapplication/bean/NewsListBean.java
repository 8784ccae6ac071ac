/*
 * result is a list of ResultBean articles, each with id, title, image URLs, hits, time text and
 * two category ids. The fields have getters only, so values keep their Java defaults unless
 * assigned from outside the class.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A page of news articles. */
public class NewsListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;
        private List<String> images;
        private int hits;
        private String addTime;
        /**
         * This is a String id beside the int categoryIteamId, so the two use different types.
         */
        private String remoteCategoryId;
        private int categoryIteamId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImages() {
            return images;
        }

        public int getHits() {
            return hits;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }
    }
}
