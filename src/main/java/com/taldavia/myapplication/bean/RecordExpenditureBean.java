package com.taldavia.myapplication.bean;

/** A row of the points record: what was earned or exchanged, and when. */
public class RecordExpenditureBean {
    private String name;
    private String starttime;
    private String endtime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
