/*
 * Wraps a result with two lists: menu entries, each naming a homeShowType and an exCategoryIteam
 * id and name, and the ids of staff members. Every field is read-only, so an unfilled list comes
 * back null.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The OA home of a member with a CRM role: its menu, and the staff whose powers he sets. */
public class CrmHomeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<HomeShowBean> homeShow;
        /**
         * Held as boxed Integers, so a null element throws NullPointerException when unboxed to
         * int.
         */
        private List<Integer> staffIds;

        public List<HomeShowBean> getHomeShow() {
            return homeShow;
        }

        public List<Integer> getStaffIds() {
            return staffIds;
        }

        public static class HomeShowBean {
            private String name;
            private int homeShowType;
            private String exCategoryIteamName;
            private int exCategoryIteamId;

            public String getName() {
                return name;
            }

            public int getHomeShowType() {
                return homeShowType;
            }

            public String getExCategoryIteamName() {
                return exCategoryIteamName;
            }

            public int getExCategoryIteamId() {
                return exCategoryIteamId;
            }
        }
    }
}
