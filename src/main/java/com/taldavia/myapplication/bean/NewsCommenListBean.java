/*
 * Holds a list of ResultBean comments, each carrying ids, author nick and photo, content, time,
 * category fields and newsTitle, plus a nested list of ReplyBean entries. Comment fields are
 * read-only, while replies can be edited through setters.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A page of comments (an article's, or a member's with their article's title), each with its replies. */
public class NewsCommenListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private int newsId;
        private int memberId;
        private String nick;
        private String photo;
        private String content;
        private String addTime;
        /**
         * Each comment owns its replies list. The getter returns the list itself, so adding to it
         * changes this comment, and the list is null unless assigned.
         */
        private List<ReplyBean> replies;
        /**
         * categoryIteam is an int while categoryId is a String, so the two are not
         * interchangeable.
         */
        private int categoryIteam;
        private String categoryId;
        /**
         * newsTitle stays null when not assigned, and nothing here fills it in.
         */
        private String newsTitle;

        public int getId() {
            return id;
        }

        public int getNewsId() {
            return newsId;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getNick() {
            return nick;
        }

        public String getPhoto() {
            return photo;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<ReplyBean> getReplies() {
            return replies;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        /**
         * Holds a reply's author id, nick and text. Unlike the comment it has no id, time or
         * photo, and every field has a setter.
         */
        public static class ReplyBean {
            private int memberId;
            private String nick;
            private String content;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
