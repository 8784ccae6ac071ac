/*
 * Carries a list of ad entries, each pairing an adName with a categoryId and a displaySequence
 * number, all read-only. Nothing here orders the list by displaySequence, so a caller that needs
 * that order must sort it.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class ProductHomeBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String adName;
        private int categoryId;
        private int displaySequence;

        public String getAdName() {
            return adName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }
    }
}
