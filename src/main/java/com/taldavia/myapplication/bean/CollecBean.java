/*
 * Carries a status code and a list of favourite entries, each describing a saved item by
 * contentId, type, title, image, counts and share address. Unlike the read-only answer beans,
 * every entry field has a setter, so the list and its entries can be changed in place after they
 * are built. The two flags below the stored fields are the only transient ones.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Favourites as the lists show them; isEdit and isSelect are the list's edit state. */
public class CollecBean {
    /**
     * Has no setter, so it is 0 unless filled from outside the class.
     */
    private int statusCode;
    private List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the list object itself, not a copy, so items removed or changed through it are seen
     * by every holder of this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Swaps the whole list reference; null is accepted and makes later getResult calls return
     * null.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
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
         * Named delete and favorite here, where FavoriteBean.ResultBean calls the same flags
         * isDelete and isFavorite, so anything that matches fields by name sees them as different
         * keys.
         */
        private boolean delete;
        private boolean favorite;
        /**
         * Because these are transient, a serializer that honours the modifier neither reads nor
         * writes them, and they start false on each new instance.
         */
        public transient boolean isEdit;
        public transient boolean isSelect;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public void setFavoriteType(int favoriteType) {
            this.favoriteType = favoriteType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public void setNewsRemoteCategoryId(String newsRemoteCategoryId) {
            this.newsRemoteCategoryId = newsRemoteCategoryId;
        }

        public String getNewsRemoteCategoryName() {
            return newsRemoteCategoryName;
        }

        public void setNewsRemoteCategoryName(String newsRemoteCategoryName) {
            this.newsRemoteCategoryName = newsRemoteCategoryName;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
    }
}
