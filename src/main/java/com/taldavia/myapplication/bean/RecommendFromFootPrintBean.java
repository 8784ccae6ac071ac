/*
 * Defines only nested types: the outer class has no fields and serves as a namespace for
 * ResultBean and ProductListBean. A ResultBean pairs one product, with its id, name, picture and
 * hits, with a company's id, name and logo, a categoryIteam and a productList of further entries.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A company with a few of its products, shown beside what the member looked at. */
public class RecommendFromFootPrintBean {

    /**
     * All fields are read-only through getters. productList is null, not empty, when nothing
     * filled it.
     */
    public static class ResultBean {
        private int productId;
        private String productName;
        private String productPicture;
        private int hits;
        private int companyId;
        private String companyName;
        private String companyLogo;
        private int categoryIteam;
        private List<ProductListBean> productList;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public int getHits() {
            return hits;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }


        /**
         * Unlike ResultBean, every field here has a setter, so entries can be built or edited
         * locally. Each carries its own categoryIteam, and nothing ties it to the one on the
         * enclosing ResultBean.
         */
        public static class ProductListBean {
            private int id;
            private String name;
            private String imageUrl;
            private int categoryIteam;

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
        }
    }
}
