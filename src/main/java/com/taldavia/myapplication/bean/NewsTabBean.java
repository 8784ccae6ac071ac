/*
 * result lists ResultBean channels, each with ids, name, order, picture and URL. Every field has a
 * getter and a setter, so channels can also be built or edited in code.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** An industry's news channels. */
public class NewsTabBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryId;
        private String name;
        /**
         * Held as a plain int; nothing in this class sorts by it, so any ordering is up to
         * callers.
         */
        private int order;
        /**
         * parentId defaults to 0 when unset.
         */
        private int parentId;
        private String picUrl;
        /**
         * remoteCategoryId is text while categoryId is an int, so they cannot be compared without
         * conversion.
         */
        private String remoteCategoryId;
        private String url;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The setter stores the string as given, with no check.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
