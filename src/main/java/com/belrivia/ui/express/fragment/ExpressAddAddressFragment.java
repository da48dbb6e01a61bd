/*
 * Collects a name, phone number and address, then has the presenter add a new address or edit an
 * existing one of the kind given by `type`. The form can be filled from several sources: JSON of a
 * stored entry in edit mode, a one-shot location fix, a three-level region picker, the contacts
 * picker, a place-selection fragment, or server-side parsing of free text. That free text can
 * itself come from voice dictation or from OCR of a gallery or camera image after cropping. The
 * `province`, `city` and `district` fields hold the structured region that is sent on save. The
 * visible region text is only their concatenation, so every source has to update both. After a
 * successful save, the entry goes back to the calling fragment as JSON under result code 2, a
 * refresh event is posted, and the fragment pops.
 */
package com.belrivia.ui.express.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.belrivia.contract.AddressContract;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.AddressCityBean;
import com.belrivia.model.bean.DiscernInfoBean;
import com.belrivia.model.bean.MailListItemBean;
import com.belrivia.model.bean.WordsBean;
import com.belrivia.presenter.address.AddressPresenter;
import com.belrivia.ui.errand.dialog.VoicePopup;
import com.belrivia.ui.errand.fragment.SelectPoiFragment;
import com.belrivia.ui.express.dialog.SelectGetPicPopup;
import com.belrivia.ui.main.event.ExpressAddressRefreshEvent;
import com.belrivia.util.FileUtil;
import com.belrivia.util.GetJsonDataUtil;
import com.belrivia.util.HWOcrClientAKSK;
import com.belrivia.util.JsonParser;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.SystemUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressAddAddressFragment extends BaseFragment<AddressPresenter> implements AddressContract.View {

    /**
     * Toggle label for the save-to-address-book choice. In add mode, the save click compares the
     * toggle text with this to route the toggle value into the last argument of fetchAddAddress.
     */
    private static final String SAVE_ADDRESS_BOOK = "保存到地址簿";
    /**
     * Toggle label for the default-address choice. In add mode, a match sends the toggle value as
     * the default flag and "1" as the last argument.
     */
    private static final String SET_DEFAULT_ADDRESS = "设为默认发货地址";

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address_is_save)
    TextView tvIsSave;

    @BindView(R.id.edt_name_value)
    EditText etName;
    @BindView(R.id.edt_mobile_value)
    EditText etPhone;
    @BindView(R.id.edt_address_value)
    TextView edtAddress;
    @BindView(R.id.edt_address_details_value)
    EditText edtAddressDetail;
    @BindView(R.id.edt_intelligence)
    EditText edtIntelligence; //智能识别

    private RxPermissions rxPermissions;

    /**
     * These three lists run in parallel for the picker: cityItem.get(i) holds the city labels of
     * provinceItem.get(i), and areaItem.get(i).get(j) holds the area labels of city j in that
     * province.
     */
    private List<AddressCityBean> provinceItem = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItem = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaItem = new ArrayList<>();

    private boolean isEditMode;

    /**
     * Chooses, together with type and isEditMode, how the toggle is shown in
     * isDefaultOrSaveAddress.
     */
    private int whereFrom;
    private int type; //0:寄件，1：收件

    private String firstIntoAddress = "";

    /**
     * Request codes for the photo chain handled in onActivityResult: pick or take a photo, then
     * crop, then OCR. Code 1 is used there for the contacts picker.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 111;
    public static final int REQUEST_CODE_CROP_PHOTO = 222;
    public static final int REQUEST_CODE_TAKE_PHOTO = 333;

    /**
     * Structured region sent to the presenter on save. It is written by setData, the picker, the
     * place result, text recognition and the location listener.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String aoiName = "";
    /**
     * Built lazily on the first photo click and reused afterwards.
     */
    private SelectGetPicPopup selectGetPicPopup = null;

    /**
     * Camera output path, set in takePhoto and read when the camera result arrives so the same
     * file can be cropped.
     */
    public String filePath;
    /**
     * Crop output file Uri, set in startPhotoCrop and decoded when the crop result arrives.
     */
    public Uri cropImgUri;

    /**
     * The arguments are read back in initEventAndData. "bean" is JSON of an
     * AddressBookBean.ListBean and is used only in edit mode, while "isLocation" matters only when
     * not editing.
     */
    public static ExpressAddAddressFragment newInstance(int whereFrom, int type, boolean isEditMode, String bean, boolean isLocation) {
        Bundle args = new Bundle();
        args.putInt("whereFrom", whereFrom); //0:寄件，1：收件
        args.putInt("type", type); //0:寄件地址，1：收件地址
        args.putBoolean("isEditMode", isEditMode);
        args.putString("bean", bean);
        args.putBoolean("isLocation", isLocation);
        ExpressAddAddressFragment fragment = new ExpressAddAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        mToast = Toast.makeText(mActivity, "", Toast.LENGTH_SHORT);
        voicePopup = (VoicePopup) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)  //如果XPopup里面有输入框，一定要加这句
                .asCustom(new VoicePopup(mActivity));

        // Lets the recognition box wrap onto as many lines as its text needs instead of scrolling
        // sideways.
        edtIntelligence.setHorizontallyScrolling(false);
        edtIntelligence.setMaxLines(Integer.MAX_VALUE);

        Bundle arguments = getArguments();
        whereFrom = arguments.getInt("whereFrom");
        type = arguments.getInt("type");
        isEditMode = arguments.getBoolean("isEditMode", false);
        isLocation = arguments.getBoolean("isLocation");

        getTitle();
        isDefaultOrSaveAddress();

        // setData runs after isDefaultOrSaveAddress, so the stored default flag decides whether
        // the toggle starts selected.
        if (isEditMode) {
            setData(getArguments().getString("bean"));
        } else { //定位
            // initLocation must come first, because startLocation's permission callback calls
            // mLocationClient.startLocation().
            if (isLocation){
                initLocation();
                startLocation();
            }
        }
        // Loads the picker data on each creation, whatever the mode.
        initProvinceData();
    }

    /**
     * Sets the toggle's visibility, label and selection. Type 0 always shows it: in edit mode, and
     * when adding with whereFrom 0, it is the default-address switch; when adding with whereFrom
     * 1, it is the save-to-book switch. Type 1 hides it with empty text, except when adding with
     * whereFrom 1, where it is the save-to-book switch. The empty text matters, because the save
     * click treats an empty label as "no toggle".
     */
    private void isDefaultOrSaveAddress() {
        switch (type) {
            case 0: //寄件地址，会有个设为默认开关
                switch (whereFrom) {
                    case 0: //从寄件地址列表传来，就显示设为默认开关
                        if (isEditMode) { //修改地址
                            tvIsSave.setVisibility(View.VISIBLE);
                            tvIsSave.setText("设为默认发货地址");
                        } else {
                            tvIsSave.setVisibility(View.VISIBLE);
                            tvIsSave.setText(SET_DEFAULT_ADDRESS);
                            tvIsSave.setSelected(false);
                        }
                        break;
                    case 1:
                        if (isEditMode) {
                            tvIsSave.setVisibility(View.VISIBLE);
                            tvIsSave.setText("设为默认发货地址");
                        } else {
                            tvIsSave.setVisibility(View.VISIBLE);
                            tvIsSave.setText(SAVE_ADDRESS_BOOK);
                            tvIsSave.setSelected(false);
                        }
                        break;
                }
                break;
            case 1: //收件地址
                switch (whereFrom) {
                    case 0: //从寄件地址列表传来，不显示保存地址簿的开关
                        if (isEditMode) {
                            tvIsSave.setVisibility(View.INVISIBLE);
                            tvIsSave.setText("");
                        } else {
                            tvIsSave.setVisibility(View.INVISIBLE);
                            tvIsSave.setText("");
                        }
                        break;
                    case 1: //从收件地址列表传来，新增时显示保存开关,默认关闭
                        if (isEditMode) {
                            tvIsSave.setVisibility(View.INVISIBLE);
                            tvIsSave.setText("");
                        } else {
                            tvIsSave.setVisibility(View.VISIBLE);
                            tvIsSave.setText(SAVE_ADDRESS_BOOK);
                            tvIsSave.setSelected(false);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Picks one of four titles from isEditMode and type. Any other type value leaves the layout's
     * title.
     */
    private void getTitle() {
        if (isEditMode){
            switch (type) {
                case 0: //寄件地址
                    tvTitle.setText("修改寄件地址");
                    break;
                case 1:
                    tvTitle.setText("修改收件地址");
                    break;
            }
        }else {
            switch (type) {
                case 0: //寄件地址
                    tvTitle.setText("新增寄件地址");
                    break;
                case 1:
                    tvTitle.setText("新增收件地址");
                    break;
            }
        }
    }

    //设置数据
    private void setData(String json) {
        try {
            AddressBookBean.ListBean bean = GsonUtils.fromJson(json, AddressBookBean.ListBean.class);
            etName.setText(bean.getName());
            etPhone.setText(bean.getMobile());
            // The display text is a plain concatenation that cannot be split again, so the parts
            // are also stored in the region fields below.
            edtAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist());
            edtAddressDetail.setText(bean.getAddress());
            // Selected only when isDefault is exactly 1. getIsDefault turns the selection back
            // into "1" or "0" on save.
            tvIsSave.setSelected(bean.getIsDefault() == 1);
            province = bean.getProvince();
            city = bean.getCity();
            district = bean.getDist();
            addressId = String.valueOf(bean.getId());
        } catch (JsonSyntaxException e) {
            ToastUtils.showShort("地址信息有误，请稍后再试");
            pop();
        }
    }

    /**
     * Flattens the region tree into the three parallel picker lists. For example, if province 0
     * has cities A and B, and A has areas x and y, then cityItem[0] becomes [A, B] and
     * areaItem[0][0] becomes [x, y]. Indices stay aligned because each inner list is added in the
     * same loop pass as its parent.
     */
    private void initProvinceData() {
        // Reads the region tree as a JSON string by file name.
        String JsonData = new GetJsonDataUtil().getJson(mActivity, "XzwlAreaJson.json");
        ArrayList<AddressCityBean> provinceArry = parseProvinceData(JsonData);
        provinceItem = provinceArry;
        for (int i = 0; i < provinceArry.size(); i++) {
            ArrayList<String> cityArry = new ArrayList<>();
            ArrayList<ArrayList<String>> areaArry = new ArrayList<>();

            for (int j = 0; j < provinceArry.get(i).getChildren().size(); j++) {
                cityArry.add(provinceArry.get(i).getChildren().get(j).getLabel());

                ArrayList<String> areaArry1 = new ArrayList<>();
                for (int k = 0; k < provinceArry.get(i).getChildren().get(j).getChildren().size(); k++) {
                    areaArry1.add(provinceArry.get(i).getChildren().get(j).getChildren().get(k).getLabel());
                }
                areaArry.add(areaArry1);
            }
            cityItem.add(cityArry);
            areaItem.add(areaArry);
        }
    }

    /**
     * Deserializes each array element on its own. The catch is outside the loop, so any failure
     * keeps the entries parsed so far, possibly none, and the picker then offers fewer choices.
     */
    private ArrayList<AddressCityBean> parseProvinceData(String result) {//Gson 解析
        ArrayList<AddressCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            for (int i = 0; i < data.length(); i++) {
                AddressCityBean entity = GsonUtils.fromJson(data.optJSONObject(i).toString(), AddressCityBean.class);
                detail.add(entity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_address_add_new;
    }

    /**
     * Builds a new picker on each call. The listener maps the three selected indices back through
     * the parallel lists.
     */
    private void showPickView() {//条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, selection (2, 0, 1) gives the label of provinceItem[2], then
                // cityItem[2][0], then areaItem[2][0][1]. The size checks return "" instead of
                // throwing when a level has no entries.
                province = provinceItem.size() > 0 ? provinceItem.get(options1).getPickerViewText() : "";
                city = cityItem.size() > 0 && cityItem.get(options1).size() > 0 ? cityItem.get(options1).get(option2) : "";
                district = cityItem.size() > 0 &&
                        areaItem.get(options1).size() > 0 &&
                        areaItem.get(options1).get(option2).size() > 0 ? areaItem.get(options1).get(option2).get(options3) : "";
                String address = province + city + district;
                edtAddress.setText(address);
            }
        })
                .setTitleText("城市选择")
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setDividerColor(Color.parseColor("#DDDDDD"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(18)
                .build();
        // Passing all three lists links the levels, so the city and area columns follow the
        // selected province and city.
        pvOptions.setPicker(provinceItem, cityItem, areaItem);//三级选择器
        pvOptions.show();
    }

    @OnClick({R.id.img_back, R.id.tv_pic, R.id.address_is_save, R.id.img_mobile_select,
            R.id.address_save, R.id.edt_address_value, R.id.img_address_select,
            R.id.tv_paste, R.id.tv_clear, R.id.tv_submit, R.id.tv_voice})
    public void onClick(View v) {
        // Runs for every bound view before its branch, so no branch needs its own keyboard
        // handling.
        hideSoftInput();  //收起键盘
        switch (v.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.img_mobile_select: //选择联系人
                // From M onward, contacts access needs a runtime permission. Earlier versions open
                // the picker directly. Both paths use request code 1, which onActivityResult
                // reads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    selectContacts();
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                }
                break;
            case R.id.address_is_save: //切换开关的选中状态
                if (tvIsSave.isSelected()) {
                    tvIsSave.setSelected(false);
                } else {
                    tvIsSave.setSelected(true);
                }
                break;
            // Nothing is sent unless checkInput passes. Edit mode always uses addressId from
            // setData, and recipient addresses (type 1) always send "0" as the default flag.
            case R.id.address_save:
                if (checkInput()) {
                    if (isEditMode) {
                        switch (type) {
                            case 0: //寄件地址，带设为默认开关
                                mPresenter.fetchEditAddress(String.valueOf(type), addressId, etName.getText().toString(), etPhone.getText().toString(), province, city, district, edtAddressDetail.getText().toString(), getIsDefault());
                                break;
                            case 1:
                                mPresenter.fetchEditAddress(String.valueOf(type), addressId, etName.getText().toString(), etPhone.getText().toString(), province, city, district, edtAddressDetail.getText().toString(), "0");
                                break;
                        }
                    } else {
                        // In add mode the toggle label picks the arguments. An empty label sends
                        // "0" and "1", the default label sends the toggle value and "1", and the
                        // save-to-book label sends "0" and the toggle value.
                        if (TextUtils.isEmpty(tvIsSave.getText().toString())) {
                            mPresenter.fetchAddAddress(String.valueOf(type), etName.getText().toString(), etPhone.getText().toString(), province, city, district, edtAddressDetail.getText().toString(), "0", "1");
                        } else if (SET_DEFAULT_ADDRESS.equals(tvIsSave.getText().toString())) {
                            mPresenter.fetchAddAddress(String.valueOf(type), etName.getText().toString(), etPhone.getText().toString(), province, city, district, edtAddressDetail.getText().toString(), getIsDefault(), "1");
                        } else if (SAVE_ADDRESS_BOOK.equals(tvIsSave.getText().toString())) {
                            mPresenter.fetchAddAddress(String.valueOf(type), etName.getText().toString(), etPhone.getText().toString(), province, city, district, edtAddressDetail.getText().toString(), "0", getIsDefault());
                        }
                    }
                }
                break;
            case R.id.edt_address_value: //选择城市
                showPickView();
                break;
            // Opens the place selector with request code 304, which onFragmentResult handles. If
            // the detail field is blank, the city is passed in the last argument as well;
            // otherwise the trimmed detail text is passed.
            case R.id.img_address_select:
                if (TextUtils.isEmpty(edtAddressDetail.getText().toString().trim())) {
                    startForResult(SelectPoiFragment.newInstance(false, false, city, city), 304);
                } else {
                    startForResult(SelectPoiFragment.newInstance(false, false, city, edtAddressDetail.getText().toString().trim()), 304);
                }
                break;
            case R.id.tv_paste: //粘贴
                // Any clipboard error is only logged and leaves the box unchanged. On success the
                // cursor moves to the end of the pasted text.
                try {
                    edtIntelligence.setText(SystemUtil.paste(mActivity));
                    edtIntelligence.setSelection(edtIntelligence.getText().length());
                } catch (Exception e) {
                    LogUtil.d("粘贴", "粘贴进入异常");
                }
                break;
            case R.id.tv_clear: //清空
                edtIntelligence.setText("");
                break;
            case R.id.tv_pic:
                initPopup();
                break;
            // Clearing the stored segments keeps a new dictation from being appended to the text
            // of the previous one.
            case R.id.tv_voice:
                //语音识别
                mIatResults.clear();
                recordAudioPermissions();
                break;
            // The text goes to the presenter for parsing, and fetchDiscernInfoSuccess later fills
            // the form fields from the result.
            case R.id.tv_submit:
                if (!TextUtils.isEmpty(edtIntelligence.getText().toString()))
                    mPresenter.fetchDiscernInfo(edtIntelligence.getText().toString());
                else
                    ToastUtils.showShort("请输入或粘贴文本");
                break;
        }
    }

    /**
     * Checks the fields in order and toasts about the first empty one only. Whitespace-only values
     * and phone format pass. The region is checked by its display text, not by the province, city
     * and district fields.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入收件人姓名");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入收件人电话号码");
            return false;
        } else if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            ToastUtils.showShort("请选择所在地区");
            return false;
        } else if (TextUtils.isEmpty(edtAddressDetail.getText().toString())) {
            ToastUtils.showShort("请填写具体街道门牌信息");
            return false;
        } else {
            return true;
        }
    }

    @SuppressLint("CheckResult")
    private void recordAudioPermissions() {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        //获得录音权限
                        int code = App.getInstance().XfRecognizer().startListening(mRecognizerListener);
                        // Any value other than ErrorCode.SUCCESS is treated as a failure to start.
                        if( code != ErrorCode.SUCCESS ){
                            ToastUtils.showShort("听写失败,错误码");
                        }else {
                            ToastUtils.showShort("请开始说话…");
                        }
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //获得定位权限
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    //选择联系人
    @SuppressLint("CheckResult")
    private void selectContacts() {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void takePhotoPermissions() {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        takePhoto();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (requestCode == 304 && resultCode == 1) {
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("dist");
            edtAddress.setText(province + city + district);
            String poiName = bundle.getString("poiName");
            String snippet = bundle.getString("snippet");
            if (poiName.equals(snippet)) {
                edtAddressDetail.setText(poiName);
            } else {
                edtAddressDetail.setText(snippet + poiName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The contacts branch does not check resultCode. The contact fills the form only when it
        // has a non-empty mobile number, and the cursors move to the ends of the fields. Every
        // other request code is also passed to super.
        if (requestCode == 1) {
            //选择联系人
            MailListItemBean contacts = SystemUtil.getContacts(intent, mActivity);
            if (!TextUtils.isEmpty(contacts.getMobile())) {
                etName.setText(contacts.getName());
                etName.setSelection(etName.getText().length());
                etPhone.setText(contacts.getMobile());
                etPhone.setSelection(etPhone.getText().length());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

        //选择相册
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == Activity.RESULT_OK && intent != null) {
            // 开始对图片进行裁剪处理
            Uri data = intent.getData();
            // The crop step takes a file path, so the picked content Uri is resolved through the
            // DATA column. The cursor is closed in finally on every path, and if no row or path is
            // found, no crop starts.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = mActivity.getContentResolver().query(data, filePathColumn, null, null, null);
            String imgPath = null;
            try {
                if (cursor != null && cursor.moveToFirst()) {//移动到第一条数据
                    imgPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
            } catch (Exception e) {
                LogUtils.d("http", "读取图片路径异常");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            //开始裁剪
            if (!TextUtils.isEmpty(imgPath)) {
                startPhotoCrop(imgPath);
            }
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Crops the file whose path takePhoto stored before launching the camera.
            startPhotoCrop(filePath);
        } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
            //开始进行识别
            Bitmap imgBitmap = null;
            try {
                // Try-with-resources closes the stream even if decoding throws. OCR runs only when
                // decoding produced a bitmap.
                try (InputStream in = mContext.getContentResolver().openInputStream(cropImgUri)) {
                    imgBitmap = BitmapFactory.decodeStream(in);
                }
                if (imgBitmap != null) {
                    akskOcrService(imgBitmap);
                }
            } catch (Exception e) {
                LogUtils.d("http", "裁剪后的图片进入异常");
            }
        }
    }

    private Toast mToast;

    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }


    /**
     * Created in initEventAndData. The recognizer shows it when speech begins, updates its volume,
     * and dismisses it when speech ends.
     */
    private VoicePopup voicePopup = null;

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * 音量、听写停止、等的回调接口
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Turns the raw volume into a level from 1 to 5 for the popup.
            voicePopup.showVolume(processNumbers(volume));
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            printResult(result, isLast);
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            voicePopup.show();
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            voicePopup.dismiss();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Stores the parsed segment under its sn and rebuilds the whole box text from all stored
     * segments in order. For example, segments "1" to "Zhang" and "2" to "San" give "ZhangSan". If
     * the JSON does not parse, sn stays null and the text is stored under a null key. isLast is
     * only logged.
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        String text = JsonParser.parseIatResult(results.getResultString());
        LogUtil.d("xf", "text:" + text + ",islast:" + isLast);

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        edtIntelligence.setText(resultBuffer.toString());
        edtIntelligence.setSelection(edtIntelligence.length());
    }

    /**
     * The same value is sent either as the default flag or as the save-to-book flag, depending on
     * the toggle label in the save branch.
     */
    private String getIsDefault() {
        if (tvIsSave.isSelected()) {
            return "1";
        }
        return "0";
    }

    /**
     * Cancels any running dictation. The location client exists only in add mode with isLocation
     * set, hence the null check. The loading dialog may still be open from an OCR request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().XfRecognizer().cancel();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Set only by setData, so it has a value only in edit mode.
     */
    private String addressId;

    @Override
    public void fetchAddAddressSuccess(AddAddressBean bean) {
        ToastUtils.showShort("添加地址成功");
        AddressBookBean.ListBean listBean = new AddressBookBean.ListBean();
        listBean.setName(bean.getName());
        listBean.setMobile(bean.getMobile());
        listBean.setProvince(bean.getProvince());
        listBean.setCity(bean.getCity());
        listBean.setDist(bean.getDist());
        listBean.setAddress(bean.getAddress());
        listBean.setLng(bean.getLng());
        listBean.setLat(bean.getLat());
        listBean.setId(bean.getId());
        try {
            listBean.setIsDefault(Integer.parseInt(bean.getIsDefault()));
        } catch (Exception e) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.toJson(listBean));
        setFragmentResult(2, bundle);
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        pop();
    }

    //修改地址簿
    @Override
    public void fetchEditAddressSuccess(AddAddressBean bean) {
        ToastUtils.showShort("修改地址成功");
        AddressBookBean.ListBean listBean = new AddressBookBean.ListBean();
        listBean.setName(bean.getName());
        listBean.setMobile(bean.getMobile());
        listBean.setProvince(bean.getProvince());
        listBean.setCity(bean.getCity());
        listBean.setDist(bean.getDist());
        listBean.setAddress(bean.getAddress());
        listBean.setLng(bean.getLng());
        listBean.setLat(bean.getLat());
        listBean.setId(bean.getId());
        try {
            listBean.setIsDefault(Integer.parseInt(bean.getIsDefault()));
        } catch (Exception e) {
            LogUtil.d("TAG", e.toString());
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.toJson(listBean));
        setFragmentResult(2, bundle);
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        pop();
    }

    @Override
    public void fetchDiscernInfoSuccess(DiscernInfoBean bean) {
        etName.setText(bean.getName());
        etPhone.setText(bean.getMobile());
        edtAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist());
        edtAddressDetail.setText(bean.getAddress());
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDist();
    }

    /**
     * 初始化相册选择器
     */
    private void initPopup() {
        // The popup is built once and then only re-shown. Taking a photo goes through the camera
        // permission from M onward, while a gallery pick uses REQUEST_CODE_SELECT_PHOTO and needs
        // no permission here.
        if (selectGetPicPopup == null) {
            selectGetPicPopup = (SelectGetPicPopup) new XPopup.Builder(mActivity)
                    .asCustom(new SelectGetPicPopup(mActivity, new SelectGetPicPopup.OnCallBackListener() {
                        @Override
                        public void takePic() {//拍照
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                takePhotoPermissions();
                            } else {
                                takePhoto();
                            }
                        }

                        @Override
                        public void localPhoto() {//从相册中选择

                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
                        }

                        @Override
                        public void cancel() {

                        }

                    }));
        }
        selectGetPicPopup.show();
    }

    /*
     *  拍照获取图片
     * */
    private void takePhoto() {
        // The camera is launched only when external storage is mounted. filePath is kept so the
        // result branch can crop the same file.
        String SDState = Environment.getExternalStorageState();
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            filePath = FileUtil.getFileName();
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //将拍的照片保存到创建的路径
                fileUri = FileProvider.getUriForFile(mActivity, "com.belrivia.fileprovider", new File(filePath));
            } else {
                fileUri = Uri.fromFile(new File(filePath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } else {
            ToastUtils.showShort("请检查手机是否有SD卡");
        }
    }

    /*
     * 图片裁剪
     * */
    public void startPhotoCrop(String filepath) {// 开始裁剪。
        try {
            File cropFile = new File(mActivity.getExternalCacheDir(), "crop_image.jpg");
            if (cropFile.exists()) {
                cropFile.delete();
            }
            cropFile.createNewFile();
            cropImgUri = Uri.fromFile(cropFile);

            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(SystemUtil.getImageContentUri(mActivity, new File(filepath)), "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            // 输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImgUri);
            // 输出格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // 不返回图片数据，不启用人脸识别
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO);
        } catch (Exception e) {
            LogUtil.d("裁剪异常", "裁剪存在异常" + e.toString());
        }
    }

    /**
     * Shows a loading dialog, then sends the bitmap with an empty JSON body to the general-text
     * path through a client built from the key pair and region. Both callbacks switch to the UI
     * thread before touching the dialog or views. On success, the words of each block are joined
     * in order without separators into the recognition box, where the user can submit them for
     * parsing.
     */
    public void akskOcrService(Bitmap imageOcr) {  //AKSK认证
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // 区域为华北-北京4
        String region = "cn-north-4";
        String aksk_ak = "YOUR_ACCESS_KEY";
        String aksk_sk = "YOUR_SECRET_KEY";

        // 创建服务调用对象
        HWOcrClientAKSK client = new HWOcrClientAKSK(mActivity, aksk_ak, aksk_sk, region);
        com.alibaba.fastjson.JSONObject bodyjsonObject = new com.alibaba.fastjson.JSONObject();  // 制定请求的json对象
        String reqUrl = "/v1.0/ocr/general-text";
        client.requestOcrAkskService(reqUrl, imageOcr, bodyjsonObject,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.toString();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.getInstance().closeLoadingDelay();
                                showErrorMsg("图像不受支持");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        final String result = response.body().string();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.getInstance().closeLoadingDelay();
                                WordsBean wordsBean = GsonUtils.fromJson(result, WordsBean.class);
                                if (TextUtils.isEmpty(wordsBean.getError_msg())) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < wordsBean.getResult().getWords_block_list().size(); i++) {
                                        buffer.append(wordsBean.getResult().getWords_block_list().get(i).getWords());
                                    }
                                    edtIntelligence.setText(buffer.toString());
                                } else {
                                    ToastUtils.showShort("");
                                    showErrorMsg("图像不受支持或图像质量差");
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Maps volume into buckets five wide: 0 to 4 gives 1, 5 to 9 gives 2, 10 to 14 gives 3, and 15
     * to 19 gives 4. Anything else, including negative values, gives 5. For example, 12 gives 3.
     */
    private int processNumbers(int number) {
        if (number >= 0 && number < 5) {
            return 1;
        } else if (number >= 5 && number < 10) {
            return 2;
        } else if (number >= 10 && number < 15) {
            return 3;
        } else if (number >= 15 && number < 20) {
            return 4;
        } else { // 其余情况（含大于等于20）
            return 5;
        }
    }

    /**
     * Read from the arguments. A location fix is attempted only when this is true and the fragment
     * is not in edit mode.
     */
    private boolean isLocation;
    private AMapLocationClient mLocationClient; // 声明AMapLocationClient类对象

    /**
     * Sets up a single high-accuracy fix that takes the most recent result. The client uses the
     * application context. On success the listener fills the region fields and display text, and
     * any other error code goes to LocateFailedUtil.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //声明AMapLocationClientOption对象
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //高精度定位模式
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                district = aMapLocation.getDistrict();
                aoiName = aMapLocation.getAoiName();
                edtAddress.setText(province + city + district);
                // The detail line is street, street number and area-of-interest name joined
                // without separators.
                edtAddressDetail.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getAoiName());
                firstIntoAddress = province + city + district;
                LogUtils.d("Location", aMapLocation.getProvince() + aMapLocation.getCity());

            } else {
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
                LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
            }
        });
    }
}
