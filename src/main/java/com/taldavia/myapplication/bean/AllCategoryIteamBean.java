/*
 * Nests sub-category entries under ResultBean; the outer classes hold no fields of their own.
 */
package com.taldavia.myapplication.bean;

/** The industries with their sub-categories. */
public class AllCategoryIteamBean {

    public static class ResultBean {

        /**
         * Read-only entry: categoryId, name and a hidden flag, with getters only.
         */
        public static class SubShortCategoriesBean {
            private int categoryId;
            private String name;
            private boolean hidden;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public boolean isHidden() {
                return hidden;
            }
        }
    }
}
