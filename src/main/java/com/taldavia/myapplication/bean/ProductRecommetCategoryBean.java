/*
 * Carries one named group of products: the outer bean wraps a ResultBean holding a name and a list
 * of ProductListBean entries, each with an id, an imageUrl and a name. All fields are read-only,
 * and result and productList are null when nothing filled them.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class ProductRecommetCategoryBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        /**
         * ResultBean.ProductListBean here names the nested class declared below in this same
         * ResultBean.
         */
        private List<ResultBean.ProductListBean> productList;

        public String getName() {
            return name;
        }

        public List<ResultBean.ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            private int id;
            private String imageUrl;
            private String name;

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }
        }
    }
}
