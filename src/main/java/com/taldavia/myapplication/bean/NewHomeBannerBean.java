/*
 * Holds a home banner list: result wraps ResultBean entries, each pairing an image URL with a link
 * URL plus the int fields type, idInApp and categoryIteam. No setter or constructor exists, so
 * every value stays at its Java default unless it is assigned from outside the class.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class NewHomeBannerBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryIteam;
        private int idInApp;
        private String imageUrl;
        private String linkUrl;
        private int type;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getType() {
            return type;
        }
    }
}
