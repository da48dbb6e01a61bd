// Stand-in for the AMap map SDK's AMap: the map model behind a TextureMapView. It records the camera,
// markers, lines and circles but draws none of them; a marker's info window is the InfoWindowAdapter's
// view, shown on top of the map view. Markers are not drawn, so none can be clicked.
package com.amap.api.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers, lines and circles only as data beside the map view. In this stub,
 * unlike AMap, an info window is added centred in the map view rather than above its marker, and
 * with no InfoWindowAdapter, or one that gives null for both views, no window appears instead of
 * the default title and snippet bubble.
 */
public class AMap implements Marker.Host {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final FrameLayout mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(null, 10, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private View infoWindow;
    private int mapTextZIndex;

    AMap(FrameLayout mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
    }

    /** No animation here: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapTextZIndex(int zIndex) {
        mapTextZIndex = zIndex;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
        removeInfoWindow();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        removeInfoWindow();
        if (infoWindowAdapter == null) return;
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        if (view == null) return;
        infoWindow = view;
        mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        removeInfoWindow();
    }

    private void removeInfoWindow() {
        if (infoWindow != null) mapView.removeView(infoWindow);
        infoWindow = null;
    }
}
