/*
 * Builds one row of a multi-type list: each row shares viewType, id, a title, a subtitle, color,
 * param and type, and carries up to three lists, of NewHomeBannerBean, NewHomeSeasonProductBean
 * and HomeRecommentCategoryBean, each a nested class of its own. Unlike the reply beans, every
 * field here has a setter, so rows are assembled in code by setting fields one by one. Which list
 * a row uses is not enforced: all three can be set or left null, and readers must match them to
 * viewType themselves.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** One row of an industry home page: its view type (the template it shows) and its items. */
public class NewHomeAllDataBean {
    /**
     * Nothing here ties this value to which of the three lists is set, so keep the two in step
     * when building a row.
     */
    private int viewType;
    private int id;
    private String typename;
    /**
     * A plain string here, unlike GHomeAdverTisingBean, where subName is a SubNameBean with its
     * own name, type, color and param; copying from there means picking out the wanted field.
     */
    private String subName;
    private String color;
    private String param;
    private int type;
    /**
     * The three lists start null; a row that leaves one unset returns null from its getter, not an
     * empty list.
     */
    private List<NewHomeBannerBean> newHomeBannerBean;
    private List<NewHomeSeasonProductBean> newHomeSeasonProductBeans;
    /**
     * The element type is the nested NewHomeAllDataBean.HomeRecommentCategoryBean, not the
     * top-level class of the same name, because inside this file the nested name shadows the other
     * one.
     */
    private List<HomeRecommentCategoryBean> homeRecommentCategoryBean;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NewHomeBannerBean> getNewHomeBannerBean() {
        return newHomeBannerBean;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * row.
     */
    public void setNewHomeBannerBean(List<NewHomeBannerBean> newHomeBannerBean) {
        this.newHomeBannerBean = newHomeBannerBean;
    }

    public List<NewHomeSeasonProductBean> getNewHomeSeasonProductBeans() {
        return newHomeSeasonProductBeans;
    }

    public void setNewHomeSeasonProductBeans(List<NewHomeSeasonProductBean> newHomeSeasonProductBeans) {
        this.newHomeSeasonProductBeans = newHomeSeasonProductBeans;
    }

    public List<HomeRecommentCategoryBean> getHomeRecommentCategoryBean() {
        return homeRecommentCategoryBean;
    }

    public void setHomeRecommentCategoryBean(List<HomeRecommentCategoryBean> homeRecommentCategoryBean) {
        this.homeRecommentCategoryBean = homeRecommentCategoryBean;
    }

    /**
     * Has the same fields as HomeRecommentCategoryBean.ResultBean plus bg_color, with setters for
     * all; it is a separate, writable type, so the two are not interchangeable and values must be
     * copied field by field.
     */
    public static class HomeRecommentCategoryBean {
        private int categoryId;
        private int categoryIteam;
        private String name;
        private String pic;
        private int recommendCategoryPosition;
        private int recommendCategoryType;
        private int sequence;
        private String url;
        private String param;
        /**
         * The one field HomeRecommentCategoryBean.ResultBean lacks; it stays null unless set when
         * the row is built.
         */
        private String bg_color;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getRecommendCategoryPosition() {
            return recommendCategoryPosition;
        }

        public void setRecommendCategoryPosition(int recommendCategoryPosition) {
            this.recommendCategoryPosition = recommendCategoryPosition;
        }

        public int getRecommendCategoryType() {
            return recommendCategoryType;
        }

        public void setRecommendCategoryType(int recommendCategoryType) {
            this.recommendCategoryType = recommendCategoryType;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }
    }

    /**
     * Has the fields of GHomeAdverTisingBean.ResultBean.AdvertisingsBean plus id, categoryIteam,
     * name and menutype, all settable, so one can be filled from an advert field by field with the
     * extras set separately.
     */
    public static class NewHomeBannerBean {
        private int id;
        private int categoryId;
        private int categoryIteam;
        private String name;
        private String desc;
        /**
         * Carried as a plain int; no method here sorts items by it.
         */
        private int displaySequence;
        private int idInApp;
        private String imageUrl;
        private String linkUrl;
        private int remoteCategoryId;
        private int type;
        /**
         * menutype and type are independent ints, and nothing here keeps them consistent.
         */
        private int menutype;
        private String backGroundColor;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public void setIdInApp(int idInApp) {
            this.idInApp = idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(int remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMenutype() {
            return menutype;
        }

        public void setMenutype(int menutype) {
            this.menutype = menutype;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }
    }

    /**
     * Has the fields of NewHomeBannerBean minus id, name, menutype and backGroundColor and adds
     * nothing of its own; as a separate class, a banner item cannot be passed where this one is
     * expected.
     */
    public static class NewHomeSeasonProductBean {
        private int categoryId;
        private int categoryIteam;
        private String desc;
        private int displaySequence;
        private int idInApp;
        private String imageUrl;
        private String linkUrl;
        private int remoteCategoryId;
        /**
         * A plain int with no range check; any value can be set.
         */
        private int type;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        public int getIdInApp() {
            return idInApp;
        }

        public void setIdInApp(int idInApp) {
            this.idInApp = idInApp;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(int remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
