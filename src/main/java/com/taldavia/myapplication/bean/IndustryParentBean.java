/*
 * Holds one parent row of a two-level picker: id, name, a type code, a Boolean flag and the list
 * of IndustryChildBean rows under it, all settable.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/**
 * An industry in the industry picker with its sub-categories. type 2: every sub-category chosen;
 * fistBloolean: edit mode.
 */
public class IndustryParentBean {
    private int id;
    private String name;
    private int type;
    /**
     * A Boolean object, not a primitive, so it starts null, and auto-unboxing it in a condition
     * before it is set throws NullPointerException.
     */
    private Boolean fistBloolean;
    private List<IndustryChildBean> childBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public Boolean getFistBloolean() {
        return fistBloolean;
    }

    public void setFistBloolean(Boolean fistBloolean) {
        this.fistBloolean = fistBloolean;
    }

    public List<IndustryChildBean> getChildBean() {
        return childBean;
    }

    public void setChildBean(List<IndustryChildBean> childBean) {
        this.childBean = childBean;
    }
}
