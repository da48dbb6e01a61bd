// Stand-in for the AMap map SDK's BitmapDescriptor: the image a marker uses (here the drawable's id).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
