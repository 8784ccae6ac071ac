/*
 * Empty shell: it and its nested ResultBean declare no fields or methods.
 */
package com.taldavia.myapplication.bean;

public class BannerBean {

    public static class ResultBean {
    }
}
