package com.taldavia.myapplication.bean;

import java.io.Serializable;
import java.util.List;

/** A page of short videos. */
public class VideoListBean {
    private int statusCode;
    private ResultBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String coverPictureUrl;
            private String videoUrl;
            private int seeCnt;
            private String userName;
            private String userPhoto;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPictureUrl() {
                return coverPictureUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getSeeCnt() {
                return seeCnt;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }
        }
    }
}
