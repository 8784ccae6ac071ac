/*
 * Groups LiveStateBean entries into three separate lists that are read independently; each list
 * may be null until filled from outside.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** Live streams by state: on air, coming, over. */
public class LiveListResultBean {
    private List<LiveStateBean> isLiving;
    private List<LiveStateBean> beforeLiving;
    private List<LiveStateBean> afterLiving;

    public List<LiveStateBean> getIsLiving() {
        return isLiving;
    }

    public List<LiveStateBean> getBeforeLiving() {
        return beforeLiving;
    }

    public List<LiveStateBean> getAfterLiving() {
        return afterLiving;
    }
}
