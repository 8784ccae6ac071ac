/*
 * Stand-in for AMap's location SDK (a location service and device these machines lack): a
 * position with its province, or an error code.
 */
package com.amap.api.location;

public class AMapLocation {
    private final String province;
    private final int errorCode;

    public AMapLocation(String province, int errorCode) {
        this.province = province;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "location failed";
    }

    public String getProvince() {
        return province;
    }
}
