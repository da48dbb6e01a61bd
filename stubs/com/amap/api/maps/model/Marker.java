// Stand-in for the AMap map SDK's Marker: a marker on the map; showing its info window asks the map's
// InfoWindowAdapter for the bubble view.
package com.amap.api.maps.model;

public class Marker {
    /** What the map does when a marker's info window is shown or hidden. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }
}
