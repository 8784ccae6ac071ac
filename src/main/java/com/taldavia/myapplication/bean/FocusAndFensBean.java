/*
 * Lists members, each with an entry id, a memberId, a nick and a photo address, all read-only.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Members: found by a search, or followed. */
public class FocusAndFensBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id and memberId are separate fields, so the entry's own id need not equal the member's.
         */
        private int id;
        private int memberId;
        private String nick;
        private String photo;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getNick() {
            return nick;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
