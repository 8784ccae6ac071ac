/*
 * Holds one ResultBean with the member's fields, and the int total beside it. The member's company
 * role sits one level deeper in MemberRoleInfoBean, so reading it takes getResult(), then
 * getMemberRoleInfo(), then its getters; either of the first two returns null when its data is
 * absent.
 */
package com.taldavia.myapplication.bean;

/** The signed-in member's profile; total is the member's unread message count. */
public class RegisteBean {
    private ResultBean result;
    private int total;

    public ResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Every field is read-only through getters, so the profile cannot be edited through this
     * object. Counts such as fansCount, memberFollowCount, thumbsUpCount, favoritecnt and replycnt
     * are ints that read 0 when unset, so a 0 cannot tell an absent count from a real zero.
     */
    public static class ResultBean {
        private int id;
        private String phone;
        private String userName;
        private String nick;
        private String photo;
        /**
         * A nested object that is null when nothing filled it, so check it before reading
         * companyId, checkState, name or type.
         */
        private MemberRoleInfoBean memberRoleInfo;
        private String password;
        private String remark;
        private String address;
        private int age;
        private int sex;
        private int fansCount;
        private int memberFollowCount;
        private int thumbsUpCount;
        private int favoritecnt;
        private int replycnt;
        private int crmRole;
        private int crmCategoryIteam;
        /**
         * lastLoginDate stays a string. Nothing here parses it into a date, so any comparison by
         * time must parse it first.
         */
        private String lastLoginDate;
        private String wxUnionId;
        /**
         * Reads false when unset, so isShowVipCenter is true only when the data sets it.
         */
        private boolean showVipCenter;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getNick() {
            return nick;
        }

        public String getPassword() {
            return password;
        }

        public String getRemark() {
            return remark;
        }

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public int getFavoritecnt() {
            return favoritecnt;
        }

        public int getReplycnt() {
            return replycnt;
        }

        public int getCrmRole() {
            return crmRole;
        }

        public int getCrmCategoryIteam() {
            return crmCategoryIteam;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        public boolean isShowVipCenter() {
            return showVipCenter;
        }

        public MemberRoleInfoBean getMemberRoleInfo() {
            return memberRoleInfo;
        }

        public String getPhoto() {
            return photo;
        }

        /** The member's company and the state of its certification (0 none, 1 checking, 2 refused, 3 certified). */
        public static class MemberRoleInfoBean {
            private int companyId;
            private int checkState;
            private String name;
            /** 1 dealer, 2 maker. */
            private int type;

            public int getType() {
                return type;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getCheckState() {
                return checkState;
            }

            public String getName() {
                return name;
            }
        }
    }
}
