/*
 * Models a three-level category tree. Each ResultBean holds its own display, colour, URL and share
 * fields plus a list of SubCategoriesBean, and each of those holds a further list of
 * SubCategoriesBean2 leaves. The top level can be fully set through setters, while both lower
 * levels only expose getters.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The tabs of an industry home: its categories, each with its sub-categories. */
public class NewHomeTabBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private int categoryId;
        private int categoryIteam;
        /**
         * A missing value leaves hidden at false, so a tab counts as not hidden by default.
         */
        private boolean hidden;
        /**
         * The colour is kept as raw text, and nothing here parses or checks its format.
         */
        private String backGroundColor;
        private String url;
        /**
         * The four share fields are independent strings, so any of them may be null while the
         * others are set.
         */
        private String shareurl;
        private String sharedesc;
        private String shareimg;
        private String sharetitle;
        private List<SubCategoriesBean> subCategories;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getSharedesc() {
            return sharedesc;
        }

        public void setSharedesc(String sharedesc) {
            this.sharedesc = sharedesc;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show in this bean.
         */
        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(List<SubCategoriesBean> subCategories) {
            this.subCategories = subCategories;
        }
    }

    public static class SubCategoriesBean {
        private int categoryId;
        private String name;
        private String picUrl;
        /**
         * Repeats the nested-list pattern one level down, but with SubCategoriesBean2 rather than
         * this type, so the tree stops at three levels.
         */
        private List<SubCategoriesBean2> subCategories;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<SubCategoriesBean2> getSubCategories() {
            return subCategories;
        }
    }

    /**
     * Leaf level of the tree: unlike the upper levels it carries parentId, and it has no further
     * subCategories list.
     */
    public static class SubCategoriesBean2 {
        private int categoryId;
        private String name;
        private int parentId;
        private String picUrl;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
