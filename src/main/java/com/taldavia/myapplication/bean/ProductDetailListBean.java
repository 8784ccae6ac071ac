/*
 * Holds a product list nested as ProductDetailListBean, then one ResultBean, then a list of
 * ProductsBean. Only getters reach result and products, so either is null when nothing has filled
 * it, and a caller must check both before looping.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class ProductDetailListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * One product entry. id, name, parentId and select have setters, so an entry can be built
         * or changed locally, while categoryIteam, hits and imageUrl have only getters. Unset ints
         * read 0 and unset strings read null.
         */
        public static class ProductsBean {
            private int categoryIteam;
            private int hits;
            private int id;
            private String imageUrl;
            private String name;
            private int parentId;
            private boolean select;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * select starts false for each new entry, and this setter is the only way to change
             * it.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
