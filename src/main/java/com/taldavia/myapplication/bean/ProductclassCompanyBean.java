/*
 * Carries a list of company entries, each with an int id, a name, a logo string and an address,
 * read-only through getters; result is null when nothing filled it.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class ProductclassCompanyBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String logo;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }
    }
}
