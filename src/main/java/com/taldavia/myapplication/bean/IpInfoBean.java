/*
 * Wraps a single ResultBean with a province and a city string; the wrapper and both strings are
 * null until filled from outside.
 */
package com.taldavia.myapplication.bean;

/** The region of the device's network address. */
public class IpInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
