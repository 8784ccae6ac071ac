package com.taldavia.myapplication.bean;

import java.util.List;

/**
 * Holds a flat list of items, each with an id, a name and an image URL, read through getters only;
 * the list is null until filled from outside.
 */
public class HomeMoreRecommentBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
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
