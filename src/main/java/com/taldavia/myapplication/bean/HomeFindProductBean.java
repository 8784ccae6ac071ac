/*
 * Describes a two-level category tree: each ResultBean is a top category with an id and name and
 * holds its SubCategoriesBean children, which carry only an id and a name and nest no further.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class HomeFindProductBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryId;
        private String name;
        /**
         * Null until filled, so callers must check it before iterating.
         */
        private List<ResultBean.SubCategoriesBean> subCategories;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public List<ResultBean.SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public static class SubCategoriesBean {
            private int categoryId;
            private String name;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
