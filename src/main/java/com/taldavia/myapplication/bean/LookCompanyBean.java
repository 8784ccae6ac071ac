/*
 * Wraps a list of company entries, each with an id, logo, name, legal person, registered capital,
 * registration time and sales area.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Companies of an exhibition. */
public class LookCompanyBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int companyId;
        private String companyLogo;
        private String companyName;
        private String legalPerson;
        /**
         * Capital and registration time are plain strings, not numbers or dates, so they are shown
         * as received and any arithmetic or sorting on them needs parsing first.
         */
        private String registerCapital;
        private String registerdtime;
        private String salesArea;

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getRegisterCapital() {
            return registerCapital;
        }

        public String getRegisterdtime() {
            return registerdtime;
        }

        public String getSalesArea() {
            return salesArea;
        }
    }
}
