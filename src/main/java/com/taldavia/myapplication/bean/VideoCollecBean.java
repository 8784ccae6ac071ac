/*
 * Carries a list of ResultBean video entries. Each holds the video and cover links with the
 * cover's width and height, the uploader's name and photo, int counts, boolean flags, a location,
 * the bgm fields, and two nested lists, callMemberLists and topicList. Fields from the data are
 * read-only through getters; only the two public transient flags are changed directly.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** A member's collected videos; isEdit and isSelect are the list's edit state, not the server's. */
public class VideoCollecBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Boolean fields whose names start with is get getters named isIs..., such as
         * isIsFavorite, isIsHaveReply, isIsThumbsup and isIsMemberFollow. All of them read false
         * when unset.
         */
        private boolean isFavorite;
        private int shareCnt;
        private String videoUrl;
        private int videoType;
        private String userPhoto;
        private String userName;
        private String title;
        private int thumbsUpCnt;
        private int state;
        private int seeCnt;
        private int replyCnt;
        private int memberId;
        private boolean isHaveReply;
        private int id;
        private String descrition;
        private int favoriteCnt;
        private String coverPictureUrl;
        private int categoryIteamId;
        private String addTime;
        private String address;
        private boolean isThumbsup;
        private boolean isMemberFollow;
        /**
         * latitude and longitude are kept as strings. Nothing here parses them, so code needing
         * numbers must parse both and handle an empty or missing value.
         */
        private String latitude;
        private String longitude;
        private int bgmAddUserId;
        private String bgmAddUserName;
        private String bgmCoverPictureUrl;
        private int bgmId;
        private String bgmName;
        /**
         * The cover's size comes as two ints that read 0 when unset, so a caller scaling by their
         * ratio must guard against a zero width.
         */
        private int coverPictureWidth;
        private int coverPictureHeight;
        private int replyId;
        /**
         * Public and transient: callers flip them without accessors, and serializers that honour
         * transient leave them out. Both start false, so a freshly filled list is out of edit mode
         * with nothing selected.
         */
        public transient boolean isEdit;
        public transient boolean isSelect;
        /**
         * Both lists are null, not empty, when nothing filled them, so check before looping.
         */
        private List<CallMemberListsBean> callMemberLists;
        private List<TopicListsBean> topicList;

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public String getTitle() {
            return title;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public int getState() {
            return state;
        }

        public int getSeeCnt() {
            return seeCnt;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getMemberId() {
            return memberId;
        }

        public boolean isIsHaveReply() {
            return isHaveReply;
        }

        public int getId() {
            return id;
        }

        public String getDescrition() {
            return descrition;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public String getCoverPictureUrl() {
            return coverPictureUrl;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddress() {
            return address;
        }

        public boolean isIsThumbsup() {
            return isThumbsup;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getBgmAddUserId() {
            return bgmAddUserId;
        }

        public String getBgmAddUserName() {
            return bgmAddUserName;
        }

        public String getBgmCoverPictureUrl() {
            return bgmCoverPictureUrl;
        }

        public int getBgmId() {
            return bgmId;
        }

        public String getBgmName() {
            return bgmName;
        }

        public int getCoverPictureWidth() {
            return coverPictureWidth;
        }

        public int getCoverPictureHeight() {
            return coverPictureHeight;
        }

        public int getReplyId() {
            return replyId;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public List<TopicListsBean> getTopicList() {
            return topicList;
        }

        /**
         * A member entry with a remark, photo, nick, memberId and an int memberFollowState, all
         * read-only through getters.
         */
        public static class CallMemberListsBean {
            private String remark;
            private String photo;
            private String nick;
            private int memberId;
            private int memberFollowState;

            public String getRemark() {
                return remark;
            }

            public String getPhoto() {
                return photo;
            }

            public String getNick() {
                return nick;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getMemberFollowState() {
                return memberFollowState;
            }
        }

        /**
         * Only an id and a name, a slimmer shape than TopicListBean.ResultBean, which also has a
         * picture and a talksCount. The two types are not interchangeable.
         */
        public static class TopicListsBean {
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
}
