package com.taldavia.myapplication.bean;

import java.util.List;

/** Business notices whose text holds the searched word. */
public class DynamicListBean {
    private int statusCode;
    private List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String content;
        private String provinces;
        private String companyName;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
