/*
 * Stand-in for AMap's location SDK (a location service and device these machines lack): hears the
 * positions an AMapLocationClient reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
