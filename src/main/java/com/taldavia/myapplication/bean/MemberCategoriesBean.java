package com.taldavia.myapplication.bean;

import java.util.List;

/** The member's industries, in the member's order, each with its chosen sub-categories. */
public class MemberCategoriesBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int categoryIteam;
        private String name;
        private List<MemberCategoryDtosBean> memberCategoryDtos;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public List<MemberCategoryDtosBean> getMemberCategoryDtos() {
            return memberCategoryDtos;
        }

        public static class MemberCategoryDtosBean {
            private int categoryId;
            private int categoryIteam;
            private String name;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getName() {
                return name;
            }
        }
    }
}
