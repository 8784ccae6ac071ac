/*
 * Carries a status code and a list of tabs, each a categoryId with its display name.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The kinds of business posts of an industry. */
public class DynamicTabBean {
    private int statusCode;
    private List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Has setters as well as getters, so a tab can be created and filled in code, not only read.
     */
    public static class ResultBean {
        private int categoryId;
        private String name;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
