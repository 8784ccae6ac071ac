/*
 * Maps a reply of id and name pairs; getResult returns the list as held, not a copy, and null when
 * absent.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The areas of an exhibition. */
public class ZhanHuiAreaBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
