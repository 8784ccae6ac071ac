/*
 * Only NewsListBean, nested two levels deep inside ResultBean, holds data; NewNewsListBean and
 * ResultBean declare no fields or methods of their own and act only as namespaces. Each
 * NewsListBean describes one list entry with title, author name, time, hit count, image URLs and
 * category ids, and every field has both a getter and a setter.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A news item of a list. */
public class NewNewsListBean {

    public static class ResultBean {

        public static class NewsListBean {
            /**
             * ad, big and isHaveAdvertising are three separate flags, and each stays false unless
             * set.
             */
            private boolean ad;
            /**
             * The time is kept as text and is not parsed into a date here.
             */
            private String addTime;
            private String addUserName;
            private boolean big;
            private int categoryIteamId;
            private int hits;
            private int id;
            /**
             * The image URLs stay null unless set, so callers must check for null before reading
             * the list's size.
             */
            private List<String> images;
            /**
             * The bean accessors for this field are isIsHaveAdvertising and setIsHaveAdvertising,
             * because the field name already begins with "is".
             */
            private boolean isHaveAdvertising;
            /**
             * remoteCategoryId is a String while categoryIteamId is an int, so the two ids cannot
             * be compared directly.
             */
            private String remoteCategoryId;
            private String remoteCategoryName;
            private String title;

            public boolean isAd() {
                return ad;
            }

            public void setAd(boolean ad) {
                this.ad = ad;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUserName() {
                return addUserName;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public boolean isBig() {
                return big;
            }

            public void setBig(boolean big) {
                this.big = big;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            /**
             * Returns the isHaveAdvertising field, not ad.
             */
            public boolean isIsHaveAdvertising() {
                return isHaveAdvertising;
            }

            public void setIsHaveAdvertising(boolean isHaveAdvertising) {
                this.isHaveAdvertising = isHaveAdvertising;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public void setRemoteCategoryName(String remoteCategoryName) {
                this.remoteCategoryName = remoteCategoryName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
