/*
 * Models a member's category list on two levels: each ResultBean carries a categoryIteam, a name,
 * a Share block and a list of MemberCategoryDtosBean children, and each child carries its own id,
 * categoryIteam, name, hidden flag, background color and Share. The same Share class is reused at
 * both levels, so a change to its fields changes what both levels expose. All fields are read-only
 * here and stay null, 0 or false until filled from outside.
 */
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
        private Share share;
        private List<MemberCategoryDtosBean> memberCategoryDtos;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getName() {
            return name;
        }

        public Share getShare() {
            return share;
        }

        public List<MemberCategoryDtosBean> getMemberCategoryDtos() {
            return memberCategoryDtos;
        }

        /** What a share of this industry's page sends. */
        public static class Share {
            private String url;
            private String desc;
            private String img;
            private String title;

            public String getUrl() {
                return url;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class MemberCategoryDtosBean {
            private int categoryId;
            private int categoryIteam;
            private String name;
            /**
             * A primitive, so it defaults to false when not filled; hidden children still sit in
             * the list, and filtering them out is up to the caller.
             */
            private boolean hidden;
            private String backGroundColor;
            private Share share;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getName() {
                return name;
            }

            public boolean isHidden() {
                return hidden;
            }

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public Share getShare() {
                return share;
            }
        }
    }
}
