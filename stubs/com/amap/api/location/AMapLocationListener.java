// Stand-in for the AMap location SDK's AMapLocationListener: receives each located position (or failure).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
