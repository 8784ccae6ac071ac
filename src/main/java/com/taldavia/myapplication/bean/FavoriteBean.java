/*
 * Wraps a list of favourite entries, each giving the entry id, contentId and type, title,
 * description, image, share address, counts of favourites, replies and shares, and delete and
 * favourite flags. Fields are read-only through getters, so whatever the data leaves out keeps its
 * default.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The member's favourites of one type, as the server lists them (1 company, 2 product, 3 news, 4 notice). */
public class FavoriteBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * addTime is text here, kept as received without parsing.
         */
        private String addTime;
        private int categoryIteamId;
        private int contentId;
        private String description;
        private int favoriteCnt;
        private int favoriteType;
        private int id;
        private String image;
        private String newsRemoteCategoryId;
        private String newsRemoteCategoryName;
        private int replyCnt;
        private String replyContent;
        private int shareCnt;
        private String shareUrl;
        private String title;
        /**
         * The flags are named isDelete and isFavorite, so their getters come out as isIsDelete and
         * isIsFavorite; CollecBean.ResultBean names the same flags delete and favorite.
         */
        private boolean isDelete;
        private boolean isFavorite;

        public String getAddTime() {
            return addTime;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getContentId() {
            return contentId;
        }

        public String getDescription() {
            return description;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        /**
         * The type code is an int; a missing value reads 0, which matches none of the listed
         * types.
         */
        public int getFavoriteType() {
            return favoriteType;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public String getNewsRemoteCategoryName() {
            return newsRemoteCategoryName;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }
    }
}
