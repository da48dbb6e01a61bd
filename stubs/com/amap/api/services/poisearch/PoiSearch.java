// Stand-in for the AMap search SDK's PoiSearch. There is no POI server here: the places come from the
// small tab-separated file pois.txt beside this class (read from the class path, else from
// stubs/com/amap/api/services/poisearch/pois.txt under the working directory). A place matches when the
// keyword is in its name, address, province, city or district, and (with setCityLimit) it is in the
// query's city. searchPOIAsyn hands the PoiResult to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000, CODE_NO_DATA = 1900;
    private static List<String[]> rows;
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, city;
        private boolean cityLimit;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword; // the category is not used here
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PoiResult result;
        int code = CODE_SUCCESS;
        try {
            result = search(rows());
        } catch (IOException e) {
            result = null;
            code = CODE_NO_DATA;
        }
        PoiResult found = result;
        int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(found, rCode));
    }

    private PoiResult search(List<String[]> rows) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        Map<String, SuggestionCity> elsewhere = new LinkedHashMap<>();
        String kw = query.keyword == null ? "" : query.keyword.trim();
        for (String[] r : rows) {
            // title, address, lat, lng, province, city, district, city code, ad code
            if (kw.isEmpty() || !(r[0].contains(kw) || r[1].contains(kw) || r[4].contains(kw) || r[5].contains(kw) || r[6].contains(kw))) {
                continue;
            }
            if (query.cityLimit && !sameCity(r[5], query.city)) {
                elsewhere.put(r[5], new SuggestionCity(r[5], r[7], r[8]));
                continue;
            }
            pois.add(new PoiItem(r[0], r[1], new LatLonPoint(Double.parseDouble(r[2]), Double.parseDouble(r[3])),
                    r[4], r[5], r[6], -1));
        }
        List<SuggestionCity> suggestions = pois.isEmpty() ? new ArrayList<>(elsewhere.values()) : new ArrayList<>();
        return new PoiResult(query, pois, suggestions);
    }

    private static boolean sameCity(String city, String wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        return city.replaceAll("市$", "").equals(wanted.trim().replaceAll("市$", ""));
    }

    private static synchronized List<String[]> rows() throws IOException {
        if (rows == null) {
            InputStream in = PoiSearch.class.getResourceAsStream("pois.txt");
            if (in == null) in = new FileInputStream("stubs/com/amap/api/services/poisearch/pois.txt");
            List<String[]> read = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) continue;
                    String[] r = line.split("\t");
                    if (r.length >= 9) read.add(r);
                }
            }
            rows = read;
        }
        return rows;
    }
}
