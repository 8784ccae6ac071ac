/*
 * Lists contacts by name and phone, each with a selection flag that can only be read.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Contacts a customer can be added from. */
public class CrmUserBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String phone;
        /**
         * No setter exists, so select is false unless filled from outside the class.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
