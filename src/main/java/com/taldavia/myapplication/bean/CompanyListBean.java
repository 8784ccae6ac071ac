/*
 * Describes a list of companies, each with an id, name, logo, address and a short list of product
 * thumbnails; CompanySearchBean reuses the company type for its results, so changing its fields
 * changes both answers.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class CompanyListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String logo;
        private String address;
        /**
         * Null, not empty, when a company has no product data, so callers must check before
         * counting thumbnails.
         */
        private List<ProductListBean> productList;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public int getId() {
            return id;
        }

        public static class ProductListBean {
            private int categoryIteam;
            private int id;
            private String imageUrl;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
