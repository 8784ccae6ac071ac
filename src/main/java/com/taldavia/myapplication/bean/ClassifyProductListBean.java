/*
 * Holds one product listing answer. Under result sit two lists with the same item shape: the
 * products themselves and the recommended ones. Each item gives an id, a name, an image address
 * and a display order. Every field is private and only read through getters, so values reach it
 * from outside the class, and any field left unfilled keeps its Java default.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class ClassifyProductListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Both lists stay null, not empty, when nothing fills them, so callers must check before
     * iterating.
     */
    public static class ResultBean {
        private List<ResultBean.ProductsBean> products;
        private List<ResultBean.RecommendProductsBean> recommendProducts;

        public List<ResultBean.ProductsBean> getProducts() {
            return products;
        }

        public List<ResultBean.RecommendProductsBean> getRecommendProducts() {
            return recommendProducts;
        }

        public static class ProductsBean {
            private int displaySequence;
            private int id;
            private String imageUrl;
            private String name;

            public int getDisplaySequence() {
                return displaySequence;
            }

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

        public static class RecommendProductsBean {
            private int displaySequence;
            private int id;
            private String imageUrl;
            private String name;

            public int getDisplaySequence() {
                return displaySequence;
            }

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
