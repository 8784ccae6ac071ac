/*
 * Holds a statusCode and one resultBean with two lists, productList and recommendProductList. Both
 * share the element type CompanyProductListBean.ResultBean, so code written for that type handles
 * entries of either list.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Products whose name holds the searched word, and products recommended beside them. */
public class ProductsByIteamV4Bean {
    private int statusCode;
    private resultBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public resultBean getResult() {
        return result;
    }

    /**
     * The nested type's name begins in lower case, so it is referred to as
     * ProductsByIteamV4Bean.resultBean.
     */
    public static class resultBean {
        private List<CompanyProductListBean.ResultBean> productList;
        private List<CompanyProductListBean.ResultBean> recommendProductList;

        public List<CompanyProductListBean.ResultBean> getProductList() {
            return productList;
        }

        public List<CompanyProductListBean.ResultBean> getRecommendProductList() {
            return recommendProductList;
        }
    }
}
