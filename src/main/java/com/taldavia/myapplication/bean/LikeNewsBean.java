package com.taldavia.myapplication.bean;

/** Whether an article is now collected (state 1) or not (0). */
public class LikeNewsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int state;

        public int getState() {
            return state;
        }
    }
}
