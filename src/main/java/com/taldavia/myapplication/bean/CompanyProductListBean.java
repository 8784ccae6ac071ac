/*
 * Wraps a list of product entries, each with an id, name, image address, categoryIteam, display
 * order and a recommended flag. Every field has a setter as well as a getter, so entries can be
 * built or changed in code as well as read.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A page of a company's (or an industry's) products. */
public class CompanyProductListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the list reference itself; getResult then returns the new list, and null makes it
     * return null.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String imageUrl;
        private int categoryIteam;
        private int displaySequence;
        /**
         * Spelled recomment, so isRecomment and setRecomment are its accessors; it is false unless
         * something sets it.
         */
        private boolean recomment;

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

        public int getDisplaySequence() {
            return displaySequence;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        public boolean isRecomment() {
            return recomment;
        }

        public void setRecomment(boolean recomment) {
            this.recomment = recomment;
        }
    }
}
