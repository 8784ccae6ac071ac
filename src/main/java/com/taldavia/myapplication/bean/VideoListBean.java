/*
 * A page of videos as a reply: a status code plus a result that holds the list of video entries.
 * VideoListBean and ResultBean have getters only, so their fields can be filled only by code that
 * writes fields directly, such as a reflection-based deserializer. ListBean and the two types
 * inside it also have setters, so entries can be built or changed by hand. ListBean,
 * CallMemberListsBean and TopicListsBean implement Serializable, while the outer two types do not,
 * so a single entry can be passed where a Serializable is required but a whole page cannot.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;
import java.util.List;

/** A page of short videos. */
public class VideoListBean {
    /**
     * Kept exactly as received; nothing here checks it, so each caller decides which codes count
     * as success.
     */
    private int statusCode;
    /**
     * Stays null when the reply has no result, and getResult passes that null straight on.
     */
    private ResultBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Returned as the same list reference, not a copy, and null when the reply had no list, so
         * callers must check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video entry. Only seven fields can be read back here (id, title, cover URL, video
         * URL, view count, user name and user photo); every other field has a setter but no getter
         * in this class. If a name-based mapper fills the fields, each field name is also its key,
         * so renaming a field such as descrition or categoryIteamId changes which key fills it.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String coverPictureUrl;
            private String videoUrl;
            private int seeCnt;
            private String userName;
            private String userPhoto;
            /**
             * The booleans default to false and the ints to 0 when the reply or caller never sets
             * them, so false or 0 can't be told apart from a value that was never sent.
             */
            private boolean isFavorite;
            private int shareCnt;
            private int videoType;
            private int thumbsUpCnt;
            private int state;
            private int replyCnt;
            private int memberId;
            private boolean isHaveReply;
            private String descrition;
            private int favoriteCnt;
            private int categoryIteamId;
            private String addTime;
            private String address;
            private boolean isThumbsup;
            private boolean isMemberFollow;
            /**
             * The coordinates are held as text, so they must be parsed before any arithmetic;
             * parsing fails on a null or empty string.
             */
            private String latitude;
            private String longitude;
            private int bgmAddUserId;
            private String bgmAddUserName;
            private String bgmCoverPictureUrl;
            private int bgmId;
            private String bgmName;
            /**
             * The cover size is 0 unless set, so any aspect ratio worked out from these must guard
             * against a zero height.
             */
            private int coverPictureWidth;
            private int coverPictureHeight;
            /**
             * The setter stores the caller's list reference as is, so later changes to that list
             * show up in this entry.
             */
            private List<CallMemberListsBean> callMemberLists;
            private List<TopicListsBean> topicList;
            private String shareDes;
            private String shareIma;
            private String shareUrl;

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

            /**
             * Each setter stores its value as given, with no range or null check.
             */
            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            public void setShareCnt(int shareCnt) {
                this.shareCnt = shareCnt;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setThumbsUpCnt(int thumbsUpCnt) {
                this.thumbsUpCnt = thumbsUpCnt;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSeeCnt(int seeCnt) {
                this.seeCnt = seeCnt;
            }

            public void setReplyCnt(int replyCnt) {
                this.replyCnt = replyCnt;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setIsHaveReply(boolean isHaveReply) {
                this.isHaveReply = isHaveReply;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setDescrition(String descrition) {
                this.descrition = descrition;
            }

            public void setFavoriteCnt(int favoriteCnt) {
                this.favoriteCnt = favoriteCnt;
            }

            public void setCoverPictureUrl(String coverPictureUrl) {
                this.coverPictureUrl = coverPictureUrl;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setIsThumbsup(boolean isThumbsup) {
                this.isThumbsup = isThumbsup;
            }

            public void setIsMemberFollow(boolean isMemberFollow) {
                this.isMemberFollow = isMemberFollow;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setBgmAddUserId(int bgmAddUserId) {
                this.bgmAddUserId = bgmAddUserId;
            }

            public void setBgmAddUserName(String bgmAddUserName) {
                this.bgmAddUserName = bgmAddUserName;
            }

            public void setBgmCoverPictureUrl(String bgmCoverPictureUrl) {
                this.bgmCoverPictureUrl = bgmCoverPictureUrl;
            }

            public void setBgmId(int bgmId) {
                this.bgmId = bgmId;
            }

            public void setBgmName(String bgmName) {
                this.bgmName = bgmName;
            }

            public void setCoverPictureWidth(int coverPictureWidth) {
                this.coverPictureWidth = coverPictureWidth;
            }

            public void setCoverPictureHeight(int coverPictureHeight) {
                this.coverPictureHeight = coverPictureHeight;
            }

            public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
                this.callMemberLists = callMemberLists;
            }

            public void setTopicList(List<TopicListsBean> topicList) {
                this.topicList = topicList;
            }

            public void setShareDes(String shareDes) {
                this.shareDes = shareDes;
            }

            public void setShareIma(String shareIma) {
                this.shareIma = shareIma;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            /**
             * A member listed in callMemberLists. It has setters only, so nothing in this class
             * reads its fields back.
             */
            public static class CallMemberListsBean implements Serializable {
                private String remark;
                private String photo;
                private String nick;
                private int memberId;
                private int memberFollowState;

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setMemberFollowState(int memberFollowState) {
                    this.memberFollowState = memberFollowState;
                }
            }

            /**
             * A topic entry of topicList, holding an id and a name; it too has setters but no
             * getters.
             */
            public static class TopicListsBean implements Serializable {
                private int id;
                private String name;

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
