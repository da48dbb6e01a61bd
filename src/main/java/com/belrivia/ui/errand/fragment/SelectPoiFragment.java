/*
 * Lets the user pick a point of interest through AMap keyword searches limited to one city, then
 * returns the chosen item's name, address, coordinates and region names to the previous fragment.
 * The city comes from the arguments or, when none is passed, from a single location fix taken once
 * location permissions are granted. Text watchers on the city label and on the keyword box start a
 * new search on each change. Each search replaces the query field, and onPoiSearched shows only
 * results whose query equals that latest one. A bundled JSON file feeds a province-city picker,
 * and the picked city is written into the city label, which in turn triggers a new search.
 */
package com.belrivia.ui.errand.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.AddressCityBean;
import com.belrivia.ui.errand.adapter.SelectPoiAdapter;
import com.belrivia.util.GetJsonDataUtil;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.MyTextWatcher;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选取地址
 */
public class SelectPoiFragment extends SimpleFragment implements PoiSearch.OnPoiSearchListener {

    private String TAG = SelectPoiFragment.class.getName();

    @BindView(R.id.tv_province)
    TextView tvProvince;

    @BindView(R.id.edt_address_str)
    EditText edtAddressStr;

    @BindView(R.id.view_main)
    RecyclerView rv;

    @BindView(R.id.view)
    View view;
    /**
     * Parsed province beans; index i here lines up with cityItem.get(i) and areaItem.get(i), and
     * the picker relies on that alignment.
     */
    private List<AddressCityBean> provinceItem = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItem = new ArrayList<>();
    /**
     * Area labels nested as areaItem[province][city][area], built in the same loop as cityItem.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaItem = new ArrayList<>();

    private AMapLocationClient mLocationClient;

    private List<PoiItem> list = null;
    /**
     * Latest query issued by searchAddressData; onPoiSearched compares each response against it,
     * so replies to older searches are ignored.
     */
    private PoiSearch.Query query;

    private SelectPoiAdapter selectPoiAdapter = null;
    /**
     * Zero until a location fix succeeds; only the location callback sets them.
     */
    private double longitude, latitude;
    /**
     * When true and the location fix succeeds, the passed keyword is searched instead of the AOI
     * name of the fix.
     */
    private boolean isUserCarryData;

    /**
     * Empty means no city was passed, so the city must be located; the location fix and the picker
     * also update it.
     */
    private String city = "";

    private boolean isSwitchRegion;

    // 当前城市是否为定位所得城市
    private boolean isBoundSearch = true;

    private String keyWord = "";

    private RxPermissions rxPermissions;
    /**
     * City the screen started with, taken from the arguments or from the location fix; the
     * city-label watcher compares new label text against it.
     */
    private String defaultLocationCity;

    /**
     * The four argument keys must match the ones read in initEventAndData.
     */
    public static SelectPoiFragment newInstance(boolean isSwitchRegion, boolean isUserCarryData, String city, String keyWord) {
        Bundle args = new Bundle();
        args.putBoolean("isSwitchRegion", isSwitchRegion);
        args.putBoolean("isUserCarryData", isUserCarryData);
        args.putString("city", city);
        args.putString("keyWord", keyWord);
        SelectPoiFragment fragment = new SelectPoiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_poi;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // Relies on arguments set through newInstance; getArguments() returns null for a fragment
        // created without them.
        Bundle arguments = getArguments();
        isUserCarryData = arguments.getBoolean("isUserCarryData");
        keyWord = arguments.getString("keyWord");
        city = arguments.getString("city");
        isSwitchRegion = arguments.getBoolean("isSwitchRegion");
        // The city label is shown only when switching region is allowed, and it is also the tap
        // target that opens the city picker.
        if (isSwitchRegion) {
            tvProvince.setVisibility(View.VISIBLE);
        } else {
            tvProvince.setVisibility(View.GONE);
        }

        // With no city passed, searching waits for the location callback; initLocation must create
        // mLocationClient before startLocation uses it.
        if (TextUtils.isEmpty(city)) {
            LogUtil.d(TAG, "需定位在进行搜索");
            // 定位
            initLocation();
            startLocation();
        } else {
            LogUtil.d(TAG, "直接开始搜索");
            // These setText calls run before the text watchers below are attached, so they fire no
            // extra searches; only the explicit call searches the passed keyword in the passed
            // city.
            defaultLocationCity = city;
            tvProvince.setText(city);
            edtAddressStr.setText(keyWord);
            searchAddressData(keyWord, city, longitude, latitude);
        }

        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        selectPoiAdapter = new SelectPoiAdapter(R.layout.item_select_poi, list);
        rv.setAdapter(selectPoiAdapter);
        // Example: a LatLonPoint printed as "31.2,121.4" splits into index 0, latitude 31.2, and
        // index 1, longitude 121.4. Both are returned as strings with the name, snippet and region
        // names, delivered with result code 1 before this fragment pops itself.
        selectPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item = ((PoiItem) adapter.getData().get(position));
            Bundle bundle = new Bundle();
            bundle.putString("poiName", item.getTitle());
            bundle.putString("snippet", item.getSnippet());
            List<String> latList = Arrays.asList(String.valueOf(item.getLatLonPoint()).split(","));
            bundle.putString("lng", latList.get(1));
            bundle.putString("lat", latList.get(0));
            bundle.putString("province", item.getProvinceName());
            bundle.putString("city", item.getCityName());
            bundle.putString("dist", item.getAdName());
            setFragmentResult(1, bundle);
            pop();
        });

        // 监听城市改变
        tvProvince.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals(defaultLocationCity)) {
                    isBoundSearch = true;
                } else {
                    isBoundSearch = false;
                }
                edtAddressStr.setText("");
                searchAddressData(s.toString(), s.toString(), longitude, latitude);
            }
        });

        // 监听输入框
        edtAddressStr.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchAddressData(s.toString(), city, longitude, latitude);
            }
        });

        // The picker reads the lists built here only when the city label is tapped.
        initProvinceData();
    }

    /**
     * 初始化省市区数据
     */
    private void initProvinceData() {
        // Reads the bundled area file and appends to cityItem and areaItem. For province i and
        // city c, cityItem[i][c] is the city label and areaItem[i][c] holds that city's area
        // labels.
        String jsonData = new GetJsonDataUtil().getJson(mActivity, "XzwlAreaJson.json");
        ArrayList<AddressCityBean> jsonBean = parseProvinceData(jsonData);
        provinceItem = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getChildren().get(c).getLabel());
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {
                    city_AreaList.add(jsonBean.get(i).getChildren().get(c).getChildren().get(d).getLabel());
                }
                province_AreaList.add(city_AreaList);
            }
            cityItem.add(cityList);
            areaItem.add(province_AreaList);
        }
    }

    /**
     * json解析
     */
    private ArrayList<AddressCityBean> parseProvinceData(String json) {

        // Each array element is serialized again and mapped with Gson to AddressCityBean. Any
        // exception ends parsing and returns the beans gathered so far, so an unreadable file
        // gives an empty list and an empty picker.
        ArrayList<AddressCityBean> beans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String asString = jsonObject.toString();
                AddressCityBean bean = GsonUtils.fromJson(asString, AddressCityBean.class);
                beans.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beans;
    }

    private void showPickView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "";
                String city = "";
                if (provinceItem.size() > 0) {
                    province = provinceItem.get(options1).getPickerViewText();
                }
                // If the chosen province has no cities, city stays empty and the label is set to
                // an empty string.
                if (cityItem.size() > 0 && cityItem.get(options1).size() > 0) {
                    city = cityItem.get(options1).get(option2);
                }
                // Setting the label fires its watcher before this.city is updated. The keyword-box
                // search set off by clearing the box therefore runs with the previous city, while
                // the watcher's own search uses the new name.
                tvProvince.setText(city);
                SelectPoiFragment.this.city = city;
            }
        })
                .setTitleText("城市选择")
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setDividerColor(Color.parseColor("#DDDDDD"))
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(provinceItem, cityItem);
        pvOptions.show();
    }

    @OnClick({R.id.img_back, R.id.tv_province})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_province:
                // 隐藏键盘
                if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(mActivity);
                }
                // 选择城市
                showPickView();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索地址
     *
     * @param keyWord 输入的关键词
     */
    private void searchAddressData(String keyWord, String cityName, double longitude, double latitude) {
        // The query takes the keyword, an empty category and the city, and setCityLimit keeps
        // results inside cityName. The search runs asynchronously and reports to onPoiSearched on
        // this fragment.
        query = new PoiSearch.Query(keyWord, "", cityName);
        //限定范围
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        LogUtil.d(TAG + "搜索", "keyWord:" + keyWord + "cityName:" + cityName + "isBoundSearch" + isBoundSearch);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A response is used only if its query equals the current query field, so replies to
        // earlier keystrokes or city changes are dropped. A non-empty POI list replaces the
        // adapter data; an empty one leaves the previous list on screen.
        if (result != null && result.getQuery() != null) {  // 搜索poi的结果
            if (result.getQuery().equals(query)) {  // 是否是同一条
                List<PoiItem> poiItemList = result.getPois();  // 取得poiItem数据
                List<SuggestionCity> suggestionCities = result.getSearchSuggestionCitys();  // 当搜索不到poiItem数据时，会返回含有搜索关键字的城市信息
                if (poiItemList != null && poiItemList.size() > 0) {
                    selectPoiAdapter.setNewData(poiItemList);
                } else if (suggestionCities.size() > 0) {
                    showSuggestCity(suggestionCities);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:" + cities.get(i).getCityCode()
                    + "城市编码:" + cities.get(i).getAdCode() + "\n";
        }

    }

    /**
     * 开始定位
     */
    @SuppressLint("CheckResult")
    private void startLocation() {
        // Created on the first call and reused afterwards.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // 先获取定位权限
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        /**
         * 设置定位参数
         */
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High-accuracy mode with a single fix that returns the latest result.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);
        //单次定位时优先返回最新结果
        option.setOnceLocationLatest(true);
        /**
         * 设置定位参数
         */
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {

            // On success the located city becomes both city and defaultLocationCity before the
            // label is set, so the label watcher sees a match and keeps isBoundSearch true.
            // Setting the label and the AOI name each start searches through the watchers. The
            // explicit search after them is issued last, so its results are the ones shown.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                isBoundSearch = true;
                city = aMapLocation.getCity();
                defaultLocationCity = aMapLocation.getCity();
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                tvProvince.setText(!TextUtils.isEmpty(city) ? city : "定位中..");
                edtAddressStr.setText(aMapLocation.getAoiName());

                // 如果携带数据则按传入的关键词搜索
                if (isUserCarryData) {
                    edtAddressStr.setText(keyWord);
                    searchAddressData(keyWord, city, longitude, latitude);
                } else {
                    searchAddressData(aMapLocation.getAoiName(), city, longitude, latitude);
                }

            } else {
                // On failure the placeholder text still fires the label watcher. The error code
                // goes to LocateFailedUtil and to the log.
                tvProvince.setText("定位中..");
                edtAddressStr.setHint("");
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
                LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the fragment stops.
        if (KeyboardUtils.isSoftInputVisible(mActivity)) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only when no city was passed; it is stopped before it is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

}
