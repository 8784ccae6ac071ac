/*
 * Groups products under named categories: result lists the groups, each holding a name and its
 * products with an id, a name and an image URL.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class CategoryWithProductBean {
    /**
     * Left null when never set, so code iterating it needs a null check.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<ProductBean> productList;

        public String getName() {
            return name;
        }

        public List<ProductBean> getProductList() {
            return productList;
        }

        /**
         * Read-only product entry; its image URL is kept as a plain string.
         */
        public static class ProductBean {
            private int id;
            private String name;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
