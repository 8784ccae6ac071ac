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
        private MemberRoleInfoBean memberRoleInfo;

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
