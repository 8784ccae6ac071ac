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

    public static class ResultBean {
        private int id;
        private String phone;
        private String userName;
        private String nick;
        private String photo;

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

        public String getPhoto() {
            return photo;
        }
    }
}
