/*
 * The outer type is itself one named group with a list of OAFenPeiKeHuListchildBean entries, each
 * holding a name and an int id. Every field has a setter, so groups can be assembled in code as
 * well as received.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A region of the customer assignment, with its places. */
public class OAFenPeiKeHuListBean {
    private String name;
    private List<OAFenPeiKeHuListchildBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OAFenPeiKeHuListchildBean> getList() {
        return list;
    }

    public void setList(List<OAFenPeiKeHuListchildBean> list) {
        this.list = list;
    }

    public static class OAFenPeiKeHuListchildBean {
        private String name;
        /**
         * id defaults to 0 if never set.
         */
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
