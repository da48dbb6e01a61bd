/*
 * Drives an errand address form that creates or edits an address through ErrandAddressPresenter
 * and returns the saved record to the fragment that opened it. Setup reads the arguments: edit
 * mode loads the JSON into the fields, and add mode with isLocation asks for permission and runs a
 * one-shot AMap fix. The place text, lng and lat come from the POI picker, the location fix, the
 * stored record or the server's text recognition, and whichever source ran last wins. Text for
 * recognition comes from the clipboard, from typing or from dictation collected in mIatResults. A
 * picture upload stores its path in image, which the next save sends; on success back() returns a
 * result bundle and posts an ErrandAddressRefreshEvent before popping.
 */
package com.belrivia.ui.errand.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ErrandAddAddressContract;
import com.belrivia.model.bean.ErrandAddAddressBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.bean.MailListItemBean;
import com.belrivia.model.bean.UploadFileBean;
import com.belrivia.presenter.address.ErrandAddressPresenter;
import com.belrivia.ui.errand.dialog.VoicePopup;
import com.belrivia.ui.main.event.ErrandAddressRefreshEvent;
import com.belrivia.util.JsonParser;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.PhotoUtil;
import com.belrivia.util.SystemUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add/edit form of an errand (同城跑腿) address: name, mobile, a place picked on the map or found
 * by location, a door number, the default switch and an optional picture. The form can also be
 * filled by recognising pasted, typed or spoken text. The saved address goes back to the caller
 * as an ErrandAddressBookBean.ListBean JSON under "data", with result code 5 after adding and 6
 * after editing.
 */
public class ErrandAddressAddFragment extends BaseFragment<ErrandAddressPresenter> implements ErrandAddAddressContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_intelligence)
    EditText edtIntelligence;
    @BindView(R.id.edt_name_value)
    EditText tvName;
    @BindView(R.id.edt_mobile_value)
    EditText tvMobile;
    @BindView(R.id.edt_address_value)
    TextView tvAddress;
    @BindView(R.id.edt_address_details_value)
    EditText tvAddressDetails;
    @BindView(R.id.address_is_save)
    TextView tvAddressIsSave;
    @BindView(R.id.view)
    View view;

    /**
     * Requests 1 (contact picker) and 188 (photo picker) are matched in onActivityResult. Request
     * 304 (POI picker) is matched in onFragmentResult.
     */
    private static final int REQUEST_CODE_CONTACTS = 1;
    private static final int REQUEST_CODE_PHOTO = 188;
    private static final int REQUEST_CODE_POI = 304;

    /**
     * isEditMode and isLocation are read from the arguments in initEventAndData and are not
     * changed afterwards.
     */
    private boolean isEditMode;
    private boolean isLocation;
    private String addressId = "";
    /**
     * lng and lat start empty. They are overwritten by setData, the location fix, a POI pick or a
     * recognised address.
     */
    private String lng = "";
    private String lat = "";
    /**
     * city is used as the POI search region and as the fallback keyword. It stays "" until a
     * location fix or a POI pick sets it, and edit mode never fills it.
     */
    private String city = "";
    /**
     * Server path of the uploaded picture, sent as the address image; "" when none.
     */
    private String image = "";

    /**
     * Created lazily on the first permission request and reused after that.
     */
    private RxPermissions rxPermissions;
    /**
     * Created only in add mode with isLocation, which is why onDestroy checks it for null.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Built in initEventAndData and shown or dismissed only by mRecognizerListener, so it must
     * exist before dictation starts.
     */
    private VoicePopup voicePopup;
    /**
     * Dictation results by their "sn", so a corrected partial result replaces the earlier one.
     */
    private LinkedHashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * bean is the JSON of an ErrandAddressBookBean.ListBean, read only in edit mode. isLocation
     * fills the place from the device location when adding.
     */
    public static ErrandAddressAddFragment newInstance(boolean isEditMode, String bean, boolean isLocation) {
        Bundle args = new Bundle();
        args.putBoolean("isEditMode", isEditMode);
        args.putString("bean", bean);
        args.putBoolean("isLocation", isLocation);
        ErrandAddressAddFragment fragment = new ErrandAddressAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_address_add;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // The popup is built once here, ahead of any tv_voice click that could start the
        // recognizer.
        voicePopup = (VoicePopup) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new VoicePopup(mActivity));
        // Turning off horizontal scrolling and allowing unlimited lines makes long pasted or
        // dictated text wrap onto new lines instead of running off the side.
        edtIntelligence.setHorizontallyScrolling(false);
        edtIntelligence.setMaxLines(Integer.MAX_VALUE);

        Bundle arguments = getArguments();
        isEditMode = arguments.getBoolean("isEditMode", false);
        isLocation = arguments.getBoolean("isLocation");
        tvTitle.setText(isEditMode ? "修改地址" : "新增地址");
        tvAddressIsSave.setText("设为默认地址");
        // Edit mode takes precedence: isLocation is ignored, so an edited address keeps its stored
        // place instead of the device location.
        if (isEditMode) {
            setData(arguments.getString("bean"));
        } else if (isLocation) {
            // initLocation must run before the permission request, because the granted callback
            // calls startLocation on the client it creates.
            initLocation();
            requestPermission(() -> mLocationClient.startLocation(),
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Fills the form from the JSON of a stored record. JSON that Gson cannot parse shows a toast
     * and closes the fragment.
     */
    private void setData(String json) {
        try {
            ErrandAddressBookBean.ListBean bean = GsonUtils.fromJson(json, ErrandAddressBookBean.ListBean.class);
            tvName.setText(bean.getName());
            tvMobile.setText(bean.getMobile());
            tvAddress.setText(bean.getAddress());
            tvAddressDetails.setText(bean.getDetail());
            // Only isDefault 1 selects the switch. Any other value leaves it unselected.
            tvAddressIsSave.setSelected(bean.getIsDefault() == 1);
            // The stored coordinates are kept, so a save without picking the place again sends
            // them unchanged.
            lng = bean.getLng();
            lat = bean.getLat();
            // A copied address has the id "", and is then saved as a new one.
            addressId = bean.getId();
        } catch (JsonSyntaxException e) {
            ToastUtils.showShort("地址信息有误，请稍后再试");
            pop();
        }
    }

    @OnClick({R.id.img_back, R.id.edt_address_value, R.id.img_address_select, R.id.address_is_save,
            R.id.address_save, R.id.img_mobile_select, R.id.tv_pic, R.id.tv_paste, R.id.tv_clear,
            R.id.tv_voice, R.id.tv_submit})
    public void onClickView(View v) {
        // The keyboard is hidden before every action, whichever view was clicked.
        hideSoftInput();
        switch (v.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.edt_address_value:
            case R.id.img_address_select:
                // The place is picked from the POI search, which also gives its coordinates.
                String keyWord = TextUtils.isEmpty(tvAddress.getText().toString().trim()) ? city : tvAddress.getText().toString().trim();
                // The picked place comes back through onFragmentResult under REQUEST_CODE_POI with
                // result code 1.
                startForResult(SelectPoiFragment.newInstance(false, false, city, keyWord), REQUEST_CODE_POI);
                break;
            case R.id.address_is_save:
                // The selected state is read both when saving (isDefault) and in back(), where it
                // becomes the returned isDefault.
                tvAddressIsSave.setSelected(!tvAddressIsSave.isSelected());
                break;
            case R.id.address_save:
                if (checkInput()) {
                    String isDefault = tvAddressIsSave.isSelected() ? "1" : "0";
                    // Arguments go in the order of the API fields: name, mobile, address, detail,
                    // lng, lat, isDefault, (id,) image.
                    if (isEditMode && !TextUtils.isEmpty(addressId)) {
                        mPresenter.fetchErrandEditAddress(tvName.getText().toString(), tvMobile.getText().toString(),
                                tvAddress.getText().toString(), tvAddressDetails.getText().toString(), lng, lat, isDefault, addressId, image);
                    } else {
                        // When isEditMode is set but addressId is "", the save goes to add, so
                        // success arrives in fetchErrandAddAddressSuccess and returns result code
                        // 5 rather than 6.
                        mPresenter.fetchErrandAddAddress(tvName.getText().toString(), tvMobile.getText().toString(),
                                tvAddress.getText().toString(), tvAddressDetails.getText().toString(), lng, lat, isDefault, image);
                    }
                }
                break;
            case R.id.img_mobile_select:
                // The chosen contact is read in onActivityResult under REQUEST_CODE_CONTACTS.
                requestPermission(() ->
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CODE_CONTACTS),
                        Manifest.permission.READ_CONTACTS);
                break;
            case R.id.tv_pic:
                // onActivityResult treats request code 188 as the picked photo and uploads it
                // straight away.
                requestPermission(() -> PhotoUtil.selectPhoto(this, 1), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_paste:
                // The clipboard text replaces the box's whole content, and the cursor moves to the
                // end.
                edtIntelligence.setText(SystemUtil.paste(mActivity));
                edtIntelligence.setSelection(edtIntelligence.getText().length());
                break;
            case R.id.tv_clear:
                edtIntelligence.setText("");
                break;
            case R.id.tv_voice:
                // The map is cleared before each session, so parts from an earlier dictation are
                // not joined into the new text.
                mIatResults.clear();
                requestPermission(() -> {
                    int code = App.getInstance().XfRecognizer().startListening(mRecognizerListener);
                    // A start code other than SUCCESS is shown in the toast. Otherwise the user is
                    // prompted to speak.
                    ToastUtils.showShort(code != ErrorCode.SUCCESS ? "听写失败,错误码" + code : "请开始说话…");
                }, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.tv_submit:
                // The text is not trimmed, so text made only of spaces still counts as non-empty
                // and is sent for recognition.
                if (!TextUtils.isEmpty(edtIntelligence.getText().toString()))
                    mPresenter.fetchErrandDiscernAddress(edtIntelligence.getText().toString());
                else
                    ToastUtils.showShort("请输入或粘贴文本");
                break;
        }
    }

    /**
     * Checks name, then mobile, then address, and toasts only the first one that is empty. The
     * door number and the picture are optional, and the mobile's format is not checked.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtils.showShort("请输入联系人姓名");
            return false;
        } else if (TextUtils.isEmpty(tvMobile.getText().toString())) {
            ToastUtils.showShort("请输入联系人电话");
            return false;
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.showShort("请选择地址");
            return false;
        }
        return true;
    }

    /**
     * RxPermissions.request emits one boolean that is true only when every listed permission is
     * granted. granted runs only in that case. CheckResult is suppressed because the subscription
     * is not kept.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(Runnable granted, String... permissions) {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(permissions)
                .subscribe(ok -> {
                    if (ok) {
                        granted.run();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * Sets up a one-shot, high-accuracy location client. The fix is started later, from the
     * permission callback in initEventAndData.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
            // On success, the fix fills lng, lat, city and the address text. A failure passes its
            // error code to LocateFailedUtil and leaves the form unchanged.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = String.valueOf(aMapLocation.getLongitude());
                lat = String.valueOf(aMapLocation.getLatitude());
                city = aMapLocation.getCity();
                // The address text is the street, the street number and the AOI name joined with
                // no separator. For example, "A Rd", "12" and "Park" give "A Rd12Park".
                tvAddress.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getAoiName());
            } else {
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
            }
        });
    }

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        // Example: volume 12 gives 12 / 5 = 2, which shows as level 3. Any volume of 20 or more is
        // capped at 4, which shows as level 5.
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Volume 0..30 shown as a level from 1 to 5.
            voicePopup.showVolume(Math.min(volume / 5, 4) + 1);
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // sn stays null when the result string is not valid JSON. All such results then share
            // the null key and replace one another.
            String sn = null;
            try {
                sn = new JSONObject(result.getResultString()).optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A new sn is added at the end. A repeated sn replaces its part but keeps its original
            // position, because re-putting a key does not change a LinkedHashMap's order.
            mIatResults.put(sn, JsonParser.parseIatResult(result.getResultString()));
            StringBuilder text = new StringBuilder();
            for (String part : mIatResults.values()) {
                text.append(part);
            }
            // The whole text is rebuilt from all parts on every result and replaces the field, so
            // anything typed into the box is overwritten.
            edtIntelligence.setText(text.toString());
            edtIntelligence.setSelection(edtIntelligence.length());
        }

        @Override
        public void onError(SpeechError error) {
            voicePopup.dismiss();
        }

        @Override
        public void onBeginOfSpeech() {
            voicePopup.show();
        }

        @Override
        public void onEndOfSpeech() {
            voicePopup.dismiss();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Only result code 1 from the POI picker changes the form. Other codes leave it as it is.
        if (requestCode == REQUEST_CODE_POI && resultCode == 1) {
            String poiName = bundle.getString("poiName");
            String snippet = bundle.getString("snippet");
            // When the name and snippet are equal, the name is shown once; otherwise the snippet
            // comes first. For example, "X Road" and "Mall" give "X RoadMall".
            tvAddress.setText(poiName.equals(snippet) ? poiName : snippet + poiName);
            lng = bundle.getString("lng");
            lat = bundle.getString("lat");
            // Updating city makes the next POI search use the picked place's city.
            city = bundle.getString("city");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, or one with no intent, changes nothing.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CONTACTS) {
            MailListItemBean contacts = SystemUtil.getContacts(intent, mActivity);
            // A contact with no mobile leaves both the name and the mobile unchanged.
            if (!TextUtils.isEmpty(contacts.getMobile())) {
                tvName.setText(contacts.getName());
                tvMobile.setText(contacts.getMobile());
            }
        } else if (requestCode == REQUEST_CODE_PHOTO) {
            // Only the first picked path is used. It is sent as the multipart part "upfile" with
            // the type "errand_address_img", and the answer arrives in
            // fetchErrandAddressPicFileSuccess.
            List<String> list = Matisse.obtainPathResult(intent);
            File file = new File(list.get(0));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mPresenter.fetchErrandAddressPicFile(MultipartBody.Part.createFormData("upfile", file.getName(), body), "errand_address_img");
        }
    }

    /**
     * Fills the form with what the server recognised in the text; empty parts are left as they
     * are.
     */
    @Override
    public void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean bean) {
        if (!TextUtils.isEmpty(bean.getName())) tvName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getMobile())) tvMobile.setText(bean.getMobile());
        // The coordinates are replaced only together with the address text, so the shown place and
        // lng/lat stay matched. Text that yields only a name and a mobile leaves the place as it
        // was.
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tvAddress.setText(bean.getAddress());
            lng = bean.getLng();
            lat = bean.getLat();
        }
        if (!TextUtils.isEmpty(bean.getDetail())) tvAddressDetails.setText(bean.getDetail());
    }

    @Override
    public void fetchErrandAddAddressSuccess(ErrandAddAddressBean bean) {
        ToastUtils.showShort("添加地址成功");
        // For an add, the id comes from the server's answer.
        back(5, bean.getId());
    }

    @Override
    public void fetchErrandEditAddressSuccess(ErrandAddAddressBean bean) {
        ToastUtils.showShort("修改地址成功");
        // For an edit, the local addressId is used, since an edit is only sent when addressId is
        // non-empty.
        back(6, addressId);
    }

    /**
     * Hands the saved address back with the given result code and tells the address lists to
     * reload.
     */
    private void back(int resultCode, String id) {
        // The returned record is built from the form's current values, not from the server's
        // answer.
        ErrandAddressBookBean.ListBean listBean = new ErrandAddressBookBean.ListBean(id,
                tvName.getText().toString(), tvMobile.getText().toString(), tvAddress.getText().toString(),
                tvAddressDetails.getText().toString(), lng, lat, tvAddressIsSave.isSelected() ? 1 : 0);
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.toJson(listBean));
        // The result must be set before pop ends this fragment, or the caller would receive
        // nothing.
        setFragmentResult(resultCode, bundle);
        EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
        pop();
    }

    @Override
    public void fetchErrandAddressPicFileSuccess(UploadFileBean fileBean) {
        // Only the latest upload is kept: a later upload overwrites image, and nothing here clears
        // it.
        image = fileBean.getPath();
        ToastUtils.showShort("图片上传成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the recognizer stops further results from reaching mRecognizerListener after
        // the fragment is destroyed.
        App.getInstance().XfRecognizer().cancel();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
