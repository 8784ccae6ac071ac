/*
 * Wraps a result list of members, each with an id, a nick and a photo, read through getters only.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;
import java.util.List;

/** The members a comment can mention. */
public class AtUserBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable, so entries can be put in an Intent or Bundle; the outer wrapper is not.
     */
    public static class ResultBean implements Serializable {
        private int memberId;
        private String nick;
        private String photo;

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
