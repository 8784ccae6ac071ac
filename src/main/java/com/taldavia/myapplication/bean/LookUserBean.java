/*
 * Wraps one ResultBean describing a single member page; the counts are ints and the flags focus
 * and lahei are primitive booleans, so a missing value reads as 0 or false rather than null.
 */
package com.taldavia.myapplication.bean;

/** A member's page: picture, nick, company, counts, and whether the signed-in member follows or blocked him. */
public class LookUserBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String nick;
        private String photo;
        private String companyName;
        private int fansCount;
        private int memberFollowCount;
        /**
         * focus and lahei are independent booleans; nothing here stops both from being true at
         * once.
         */
        private boolean focus;
        private boolean lahei;

        public String getNick() {
            return nick;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public boolean isFocus() {
            return focus;
        }

        public boolean isLahei() {
            return lahei;
        }
    }
}
