/*
 * Holds a flat list of product entries, each giving an id, name, image URL and the name of the
 * company behind it; with getters only, the list is null until filled from outside.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class HotProductsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String imageUrl;
        private String companyName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
