/*
 * Stand-in for AMap's location SDK (a location service and device these machines lack): how a
 * client locates.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private long interval = 2000;


    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }
}
