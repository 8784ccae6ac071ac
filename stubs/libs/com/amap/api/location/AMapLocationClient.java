/*
 * Stand-in for AMap's location SDK (a location service and device these machines lack): a started
 * client reports the device's position, which setDevicePosition gives (a test, or nothing: then it
 * reports no position), every interval on the main thread until it is stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation devicePosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (devicePosition != null && listener != null) {
                listener.onLocationChanged(devicePosition);
            }
            handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public static void setDevicePosition(AMapLocation position) {
        devicePosition = position;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
