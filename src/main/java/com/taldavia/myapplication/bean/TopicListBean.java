/*
 * Carries a list of topic entries, each with an int id, a name, a picture string and a talksCount,
 * all read-only through getters.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;
import java.util.List;

/** The topics a video or a post can be tagged with. */
public class TopicListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Implements Serializable so a single entry can pass through Java serialization, for example
     * as an Android Intent extra. Its fields are only ints and Strings, which serialize as they
     * are.
     */
    public static class ResultBean implements Serializable {
        private int id;
        private String name;
        private String picture;
        private int talksCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getTalksCount() {
            return talksCount;
        }
    }
}
