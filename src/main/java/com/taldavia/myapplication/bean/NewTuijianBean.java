/*
 * result is a single ResultBean whose recommendList carries the entries. Each RecommendListBean
 * has the same article fields as a news list entry plus a list of RecommendVideoProductBean. Only
 * the video products are partly writable.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A page of the recommended news feed; an item may carry the video products it recommends. */
public class NewTuijianBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecommendListBean> recommendList;

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public static class RecommendListBean {
            private int id;
            private String title;
            private List<String> images;
            private int hits;
            private String addTime;
            /**
             * This id is a String, while categoryIteamId below is an int.
             */
            private String remoteCategoryId;
            private int categoryIteamId;
            /**
             * Stays null unless assigned, so it can be null rather than an empty list.
             */
            private List<RecommendVideoProductBean> recommendVideoProduct;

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

            public List<RecommendVideoProductBean> getRecommendVideoProduct() {
                return recommendVideoProduct;
            }

            /**
             * isFavorite and favorite are two distinct fields: isIsFavorite() reads the first and
             * isFavorite() the second, so picking the wrong getter returns a different value.
             */
            public static class RecommendVideoProductBean {
                private int id;
                private boolean isFavorite;
                private boolean favorite;
                private int favoriteCnt;

                public int getId() {
                    return id;
                }

                public boolean isIsFavorite() {
                    return isFavorite;
                }

                public boolean isFavorite() {
                    return favorite;
                }

                /**
                 * favorite and favoriteCnt are the only fields with setters, so they alone can be
                 * changed through this class; isFavorite has no setter.
                 */
                public void setFavorite(boolean favorite) {
                    this.favorite = favorite;
                }

                public int getFavoriteCnt() {
                    return favoriteCnt;
                }

                public void setFavoriteCnt(int favoriteCnt) {
                    this.favoriteCnt = favoriteCnt;
                }
            }
        }
    }
}
