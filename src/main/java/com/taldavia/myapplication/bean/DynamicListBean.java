/*
 * Returns a status code and a list of notices, each with an id, text, provinces, company name, a
 * shortMsgType code, a picture, an address, a contact and an add time. All fields are read-only,
 * so anything the data omits stays null or 0.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Business notices whose text holds the searched word (or the one notice asked for by its Id). */
public class DynamicListBean {
    private int statusCode;
    private List<ResultBean> result;

    public int getStatusCode() {
        return statusCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String content;
        private String provinces;
        private String companyName;
        private int shortMsgType;
        /**
         * A single picture string per notice, not a list.
         */
        private String picture;
        private String address;
        private String contact;
        /**
         * A long, unlike the text addTime of the favourite beans; it stays 0 when absent.
         */
        private long addTime;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getShortMsgType() {
            return shortMsgType;
        }

        public String getPicture() {
            return picture;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public long getAddTime() {
            return addTime;
        }
    }
}
