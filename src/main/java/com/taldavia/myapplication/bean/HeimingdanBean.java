/*
 * Wraps a list of member entries, each with an id, user name, photo, add time and a lockComp flag.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The members the member blocked. */
public class HeimingdanBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int memberId;
        private String memberUserName;
        private String memberUserPhoto;
        private String addTime;
        /**
         * lockComp is the only field with a setter, so it is the one value a screen can flip on an
         * entry after the list is read; the others stay as received.
         */
        private boolean lockComp;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberUserName() {
            return memberUserName;
        }

        public String getMemberUserPhoto() {
            return memberUserPhoto;
        }

        public String getAddTime() {
            return addTime;
        }

        public boolean isLockComp() {
            return lockComp;
        }

        public void setLockComp(boolean lockComp) {
            this.lockComp = lockComp;
        }
    }
}
