// Stand-in for the AMap location SDK's AMapLocationClient. There is no location device here: the position
// comes from the system properties amap.latitude / amap.longitude (with amap.province, amap.city,
// amap.district, amap.street, amap.streetNum, amap.aoiName for the address), read at each report. startLocation
// reports it to the listener on the main thread (once, or every interval until stopLocation); when no
// position is set it reports ERROR_CODE_FAILURE_LOCATION instead.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(setting());
            if (!option.onceLocation) main.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    private static AMapLocation setting() {
        String lat = System.getProperty("amap.latitude"), lng = System.getProperty("amap.longitude");
        if (lat == null || lng == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                    "定位失败: no position set (amap.latitude / amap.longitude)", 0, 0, "", "", "", "", "", "");
        }
        return new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", Double.parseDouble(lat),
                Double.parseDouble(lng), System.getProperty("amap.province", ""), System.getProperty("amap.city", ""),
                System.getProperty("amap.district", ""), System.getProperty("amap.street", ""),
                System.getProperty("amap.streetNum", ""), System.getProperty("amap.aoiName", ""));
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
