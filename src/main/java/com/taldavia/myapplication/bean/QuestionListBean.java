/*
 * Carries a list of ResultBean entries, each only an int id and a title, read-only; result is null
 * when nothing filled it.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Questions of the question-and-answer channel. */
public class QuestionListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
