package com.taldavia.myapplication.bean;

/**
 * A sub-category in the industry picker. type 1: may be chosen, type 2: already chosen;
 * mboolean: shown in edit mode (my industries) or selectable (recommended).
 */
public class IndustryChildBean {
    private int id;
    private int parentid;
    private String name;
    private int type;
    private int parenttype;
    private Boolean mboolean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParenttype(int parenttype) {
        this.parenttype = parenttype;
    }

    public Boolean getMboolean() {
        return mboolean;
    }

    public void setMboolean(Boolean mboolean) {
        this.mboolean = mboolean;
    }
}
