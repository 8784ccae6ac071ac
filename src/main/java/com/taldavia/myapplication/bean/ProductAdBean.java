/*
 * Holds a single ResultBean, not a list, with an image URL, a link URL, type and idInApp. All are
 * read-only and stay at their Java defaults unless assigned from outside the class.
 */
package com.taldavia.myapplication.bean;

public class ProductAdBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int idInApp;
        private String imageUrl;
        private String linkUrl;
        private int type;

        public int getIdInApp() {
            return idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getType() {
            return type;
        }
    }
}
