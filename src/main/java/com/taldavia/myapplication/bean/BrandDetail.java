/*
 * Only the nested BannerBean holds data, an image URL paired with a link URL; the outer classes
 * have no fields.
 */
package com.taldavia.myapplication.bean;

/** Banner images with their links. */
public class BrandDetail {

    public static class ResultBean {

        /**
         * Both fields have setters, so entries can be built in code as well as read.
         */
        public static class BannerBean {
            private String imageUrl;
            private String linkUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }
    }
}
