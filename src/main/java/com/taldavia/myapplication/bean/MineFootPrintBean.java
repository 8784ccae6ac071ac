/*
 * Wraps a ResultBean whose footPrintList holds entries of one FootPrintListBean shape, told apart
 * only by their int type, with a nested ProductListBean list inside each entry. Only isFavorite
 * has a setter, so a screen can change the favorite flag of an entry in place after the list is
 * read, while everything else stays as received.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** What the member looked at: products (type 1) and companies (type 2), newest first. */
public class MineFootPrintBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FootPrintListBean> footPrintList;

        public List<FootPrintListBean> getFootPrintList() {
            return footPrintList;
        }

        public static class FootPrintListBean {
            /**
             * Fields not filled for an entry keep Java defaults: null strings and list, 0 ints, a
             * false flag.
             */
            private int type;
            private int id;
            private int companyId;
            private int categoryIteam;
            private String name;
            private String imageUrl;
            private String companyName;
            private int hits;
            private String proClassName;
            private String logo;
            /**
             * The one mutable field of an entry; flipping it changes the local state only, as
             * nothing in this class sends the change anywhere.
             */
            private boolean isFavorite;
            /**
             * Each nested ProductListBean carries its own id and categoryIteam, so those values
             * are available without looking at the parent entry.
             */
            private List<ProductListBean> productList;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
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

            public int getHits() {
                return hits;
            }

            public String getProClassName() {
                return proClassName;
            }

            public String getLogo() {
                return logo;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean {
                private int id;
                private String name;
                private String imageUrl;
                private int categoryIteam;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getCategoryIteam() {
                    return categoryIteam;
                }
            }
        }
    }
}
