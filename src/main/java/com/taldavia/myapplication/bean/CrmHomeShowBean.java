package com.taldavia.myapplication.bean;

import java.util.List;

/** The OA menu as it is kept (crm_home_show): the first four items are the powers a staff member can have. */
public class CrmHomeShowBean {
    private List<HomeShowBean> homeShow;

    public List<HomeShowBean> getHomeShow() {
        return homeShow;
    }

    public static class HomeShowBean {
        private String name;
        private boolean open;

        public String getName() {
            return name;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
