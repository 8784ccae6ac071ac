/*
 * result lists ResultBean categories, each with a name, ids, a picture, a type, a URL and a list
 * of SubCategoriesBean children. Both nested types implement Serializable, so a category and its
 * children can be passed through Java serialization. The outer wrapper does not implement it.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;
import java.util.List;

public class ProductCategorBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String name;
        private int newsCategoryId;
        private int parentId;
        private String picUrl;
        /**
         * Serializing a ResultBean also writes this list, so the List implementation stored here
         * must itself be serializable, as ArrayList is.
         */
        private List<ResultBean.SubCategoriesBean> subCategories;
        private int type;
        private String url;

        public String getName() {
            return name;
        }

        /**
         * name and picUrl are the only fields with setters; the other fields keep the values they
         * were given.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getNewsCategoryId() {
            return newsCategoryId;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<ResultBean.SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public static class SubCategoriesBean implements Serializable {
            private int categoryId;
            private String name;
            private String picUrl;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
