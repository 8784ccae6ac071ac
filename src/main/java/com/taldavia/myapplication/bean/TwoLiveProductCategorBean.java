/*
 * Wraps one ResultBean whose categoryList reuses the SubCategoriesBean type nested in
 * ProductCategorBean, so entries here share that type's shape. Both levels are read-only and null
 * when unfilled.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class TwoLiveProductCategorBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ProductCategorBean.ResultBean.SubCategoriesBean> categoryList;

        public List<ProductCategorBean.ResultBean.SubCategoriesBean> getCategoryList() {
            return categoryList;
        }
    }
}
