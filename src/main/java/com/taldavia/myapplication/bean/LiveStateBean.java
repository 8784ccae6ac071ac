/*
 * Holds an id, a name and a start time; startTime stays a string, so any date parsing is left to
 * the caller.
 */
package com.taldavia.myapplication.bean;

/** A live stream. */
public class LiveStateBean {
    private int id;
    private String name;
    private String startTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }
}
