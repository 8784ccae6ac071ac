package com.taldavia.myapplication.bean;

import java.util.List;

/** The labels a member can give himself in an industry. */
public class LabelsBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
