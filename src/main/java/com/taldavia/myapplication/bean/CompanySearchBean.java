/*
 * Pairs a status code with two company lists that share the company type of CompanyListBean, so
 * each entry offers the same id, name, logo, address and product thumbnails.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Companies whose name holds the searched word, and companies recommended beside them. */
public class CompanySearchBean {
    private int statusCode;
    private ResultBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Either list is null, not empty, when nothing fills it.
         */
        private List<CompanyListBean.ResultBean> listCompany;
        private List<CompanyListBean.ResultBean> listRecommendCompany;

        public List<CompanyListBean.ResultBean> getListCompany() {
            return listCompany;
        }

        public List<CompanyListBean.ResultBean> getListRecommendCompany() {
            return listRecommendCompany;
        }
    }
}
