/*
 * Holds a company's news items and products in one answer: result carries a list of news entries,
 * each with an id, title, picture list and remote category, and a product list that reuses the
 * product item type of ProductDetailListBean. All fields are read through getters only, so values
 * come from outside the class and unfilled ones stay null or 0.
 */
package com.taldavia.myapplication.bean;

import java.util.ArrayList;
import java.util.List;

public class CompanyNewsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ResultBean.NewsBean> news;
        /**
         * Typed as ArrayList rather than List, so getProduct gives callers an ArrayList without a
         * cast.
         */
        private ArrayList<ProductDetailListBean.ResultBean.ProductsBean> product;

        public List<ResultBean.NewsBean> getNews() {
            return news;
        }

        public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> getProduct() {
            return product;
        }

        public static class NewsBean {
            private int categoryIteam;
            private List<String> hits;
            private int id;
            private List<String> pics;
            private int remoteCategoryId;
            private String remoteCategoryName;
            private String title;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public List<String> getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public List<String> getPics() {
                return pics;
            }

            public int getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
