/*
 * A form for adding a new address or editing an existing one; which mode applies depends on
 * whether a JSON argument is passed in. Fields are filled in four ways: from that argument, from
 * the POI picker's result, from the presenter's parse of the free-text box, or by typing. The
 * free-text box itself can be filled by pasting, by dictation through the app's speech recognizer,
 * or by photo text recognition (camera or gallery, then crop, then OCR request). The location
 * fields lng, lat, province, city and dist are written by setViewData or onFragmentResult and read
 * by saveAddress. The presenter's success callbacks close the screen.
 */
package com.belrivia.ui.newretail.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.AddressUpdateContract;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.bean.MailListItemBean;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.model.bean.WordsBean;
import com.belrivia.presenter.newretail.AddressUpdatePresenter;
import com.belrivia.ui.errand.dialog.VoicePopup;
import com.belrivia.ui.errand.fragment.SelectPoiFragment;
import com.belrivia.ui.express.dialog.SelectGetPicPopup;
import com.belrivia.util.FileUtil;
import com.belrivia.util.HWOcrClientAKSK;
import com.belrivia.util.JsonParser;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.TitlebarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View so the injected presenter can call back with the add, edit,
 * delete and text-parsing results.
 */
public class AddressUpdateFragment extends BaseFragment<AddressUpdatePresenter> implements AddressUpdateContract.View {


    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;

    /**
     * Passed to initBarWithView as the anchor for the immersive status bar.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_name_value)
    EditText tvName;
    @BindView(R.id.tv_mobile_value)
    EditText tvMobile;
    /**
     * Shows the picked POI name. Tapping it opens the picker, and its text, not poiName, is what
     * gets saved as the address.
     */
    @BindView(R.id.tv_address_value)
    TextView tvAddress;
    @BindView(R.id.edt_address_details_value)
    TextView tvAddressDetail;

    /**
     * The selection state of tvBoy and tvGirl encodes sex: saveAddress sends "1" when tvBoy is
     * selected and "0" otherwise, even if neither is selected.
     */
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    /**
     * Toggled on each tap and sent as "1" or "0" for the default-address flag.
     */
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Free text that the submit button sends to the presenter for address parsing. Paste,
     * dictation and OCR all write into it.
     */
    @BindView(R.id.edt_intelligence)
    EditText edtIntelligence;

    /**
     * Created lazily and shared by the camera and microphone permission requests.
     */
    private RxPermissions rxPermissions;
    /**
     * Path of the picked or captured image that is handed to startPhotoCrop.
     */
    private String uploadAddressPicPath = "";
    private String imgPath = "";


    /**
     * Set by takePhoto just before the camera starts, and read back when REQUEST_CODE_TAKE_PHOTO
     * returns, because the camera writes to this path instead of returning data.
     */
    public String filePath;            //拍照的返回位置
    /**
     * The three request codes let onActivityResult tell the gallery, crop and camera results
     * apart.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 111;// 选择图库的requestCode
    public static final int REQUEST_CODE_CROP_PHOTO = 222;// 裁剪的requestCode
    public static final int REQUEST_CODE_TAKE_PHOTO = 333;// 拍照的requestCode
    /**
     * File URI of crop_image.jpg in the external cache. It is recreated by startPhotoCrop and read
     * when the crop returns.
     */
    public Uri cropImgUri;// 裁剪后的图片uri

    /**
     * True only when a non-empty argument parsed without an exception. It controls the delete
     * button's visibility and whether saving edits or adds.
     */
    private boolean isEditModel = false;        //是否是修改地址模式

    /**
     * Parsed from the "data" argument in edit mode; its values seed the form and the location
     * fields.
     */
    private RetailAddressListBean.ListBean bean;        // 修改传递过来的信息


    //地址
    private String addressId;
    /**
     * The location fields start null in add mode and are only filled by a picker result, so saving
     * before picking sends nulls. checkParam does block an empty address text.
     */
    private String lng;
    private String lat;
    private String poiName;
    private String province;
    private String city;
    private String dist;

    /**
     * Built on the first tap of the picture button and reused afterwards.
     */
    private SelectGetPicPopup selectGetPicPopup = null;      //拍照的弹窗
    /**
     * The LinkedHashMap keeps dictation fragments in arrival order, keyed by each result's "sn". A
     * repeated key replaces its fragment in place without moving it.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Built once in initEventAndData; shown when speech begins and dismissed when it ends.
     */
    private VoicePopup voicePopup = null;

    /**
     * Pass null or an empty string for add mode, or a RetailAddressListBean.ListBean serialized as
     * JSON for edit mode.
     */
    public static AddressUpdateFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        AddressUpdateFragment fragment = new AddressUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_address_add;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        voicePopup = (VoicePopup) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new VoicePopup(mActivity));

        // A missing arguments bundle or malformed JSON lands in the catch and leaves the screen in
        // add mode.
        try {
            String data = getArguments().getString("data");
            if (!TextUtils.isEmpty(data)) {
                bean = GsonUtils.fromJson(data, RetailAddressListBean.ListBean.class);
                isEditModel = true;
            } else {
                isEditModel = false;
            }
        } catch (Exception e) {
            LogUtil.e("exception", e.getMessage(), e);
        }

        if (isEditModel) {
            setViewData(bean);
        } else {
            // New addresses start with tvBoy selected, so sex defaults to "1".
            tvBoy.setSelected(true);
        }
        tvDelete.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        // The left title button goes back; the right one does nothing.
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * Also closes the loading dialog that akskOcrService opens, so error messages from the
     * presenter or from OCR never leave it showing.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Cancels the recognizer the app shares, because its listener writes into this fragment's
     * views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().XfRecognizer().cancel();
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Sex "1" selects tvBoy and "0" selects tvGirl; any other value leaves both unselected.
     * poiName is seeded from the saved address text.
     */
    private void setViewData(RetailAddressListBean.ListBean bean) {
        tvName.setText(bean.getName());
        tvMobile.setText(bean.getMobile());
        tvAddress.setText(bean.getAddress());
        tvAddressDetail.setText(bean.getDoor());
        tvBoy.setSelected(bean.getSex().equals("1"));
        tvGirl.setSelected(bean.getSex().equals("0"));

        addressId = bean.getId();
        lat = bean.getLat();
        lng = bean.getLng();
        poiName = bean.getAddress();
        province = bean.getProvince();
        city = bean.getCity();
        dist = bean.getArea();

        tvDefault.setSelected(bean.getDefaultX() == 1);



    }

    @OnClick({R.id.tv_default, R.id.tv_girl, R.id.tv_boy, R.id.tv_voice, R.id.tv_pic, R.id.tv_delete, R.id.tv_address_value, R.id.tv_submit,R.id.tv_paste,R.id.tv_save,R.id.tv_clear})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_boy:
                hideSoftInput();
                tvBoy.setSelected(true);
                tvGirl.setSelected(false);
                break;
            case R.id.tv_girl:
                hideSoftInput();
                tvBoy.setSelected(false);
                tvGirl.setSelected(true);
                break;
            // Replaces the box with the clipboard text and moves the cursor to its end. A failure
            // is only logged.
            case R.id.tv_paste:
                try {
                    edtIntelligence.setText(SystemUtil.paste(mActivity));
                    edtIntelligence.setSelection(edtIntelligence.getText().length());
                } catch (Exception e) {
                    LogUtil.d("粘贴","粘贴进入异常");
                }

                break;
            case R.id.tv_default:
                hideSoftInput();
                tvDefault.setSelected(!tvDefault.isSelected());
                break;
            case R.id.tv_voice:
                recordAudioPermissions();
                break;
            case R.id.tv_pic:
                initPopup();
                break;
            case R.id.tv_delete:
                hideSoftInput();
                // The delete button is only visible in edit mode, where addressId comes from the
                // bean.
                mPresenter.fetchRetailDelAddress(addressId);
                break;
            case R.id.tv_address_value:
                hideSoftInput();
                // Result code 998 goes through onFragmentResult, which checks only the result
                // code, so this result and the one requested in fetchErrandDiscernAddressCallBack
                // are handled the same way.
                startForResult(SelectPoiFragment.newInstance(true, false, "", ""), 998);
                break;
            case R.id.tv_save:
                hideSoftInput();
                if (checkParam()){
                    saveAddress();
                }
                break;
            case R.id.tv_submit:
                if (!TextUtils.isEmpty(edtIntelligence.getText().toString())){
                    mPresenter.fetchErrandDiscernAddress(edtIntelligence.getText().toString());
                }else {
                    ToastUtils.showShort("请输入或粘贴文本");
                }
                break;
            case R.id.tv_clear:
                edtIntelligence.setText("");
                break;
        }
    }

    /**
     * Edit mode adds addressId in front of the same arguments. The address sent is tvAddress's
     * current text, which may be the picked POI name or text returned by the parser.
     */
    private void saveAddress() {
        if (isEditModel) {
            mPresenter.fetchRetailEditAddress(addressId,tvName.getText().toString(), tvMobile.getText().toString(), tvBoy.isSelected() ? "1" : "0", province, city, dist, tvAddress.getText().toString(), tvAddressDetail.getText().toString(), lng, lat, tvDefault.isSelected() ? "1" : "0");
        } else {
            mPresenter.fetchRetailAddAddress(tvName.getText().toString(), tvMobile.getText().toString(), tvBoy.isSelected() ? "1" : "0", province, city, dist, tvAddress.getText().toString(), tvAddressDetail.getText().toString(), lng, lat, tvDefault.isSelected() ? "1" : "0");
        }
    }

    /**
     * Checks name, then mobile, then address, and stops at the first empty one with a toast. The
     * detail field is optional, and no format is checked.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(tvName.getText().toString())){
            ToastUtils.showShort("请输入姓名");
            return false;
        }else if (TextUtils.isEmpty(tvMobile.getText().toString())){
            ToastUtils.showShort("请输入手机号");
            return false;
        }else if (TextUtils.isEmpty(tvAddress.getText().toString())){
            ToastUtils.showShort("请选择地址");
            return false;
        }else {
            return true;
        }
    }

    /**
     * All three success callbacks close this screen and return to the previous one.
     */
    @Override
    public void fetchRetailDelAddressSuccess() {
        pop();
    }

    @Override
    public void fetchRetailAddAddressSuccess() {
        pop();
    }

    @Override
    public void fetchRetailEditAddressSuccess() {
        pop();
    }



    /**
     * Result code 1 means the picker returned a location: all location fields are overwritten, and
     * the POI name is shown, while the detail field is kept.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // SelectPoiFragment 返回的位置信息
        if (resultCode == 1) {
            poiName = data.getString("poiName");
            String snippet = data.getString("snippet");//详细地址
            lng = data.getString("lng");
            lat = data.getString("lat");
            province = data.getString("province");
            city = data.getString("city");
            dist = data.getString("dist");
            tvAddress.setText(poiName);
        }
    }


    /**
     * Fills the form from the parsed text, then opens the picker with the current city and the
     * parsed address. The location fields only change when that picker returns with result code 1.
     */
    @Override
    public void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean bean) {
        // 设置文本
        tvName.setText(bean.getName());
        tvMobile.setText(bean.getMobile());
        tvAddress.setText(bean.getAddress());
        tvAddressDetail.setText(bean.getDetail());
        startForResult(SelectPoiFragment.newInstance(true, true, city, bean.getAddress()), 304);
    }

    /**
     * 选择照片
     **/
    private void initPopup() {
        // The popup's callbacks start either the camera flow or the gallery flow; both end in
        // onActivityResult.
        if (selectGetPicPopup == null) {
            selectGetPicPopup = (SelectGetPicPopup) new XPopup.Builder(mActivity)
                    .asCustom(new SelectGetPicPopup(mActivity, new SelectGetPicPopup.OnCallBackListener() {
                        @Override
                        public void takePic() {
                            // On Android 6.0 and above the camera permission is requested at
                            // runtime first.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                takePhotoPermissions();
                            } else {
                                takePhoto();
                            }
                        }

                        @Override
                        public void localPhoto() {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
                        }


                        @Override
                        public void cancel() {

                        }
                    })).show();
        } else {
            selectGetPicPopup.show();
        }
    }

    /**
     * 6.0 以上动态申请权限
     **/
    @SuppressLint("CheckResult")
    private void takePhotoPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 在android 6.0之前会默认返回true
                        takePhoto();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * 拍照
     **/
    private void takePhoto() {
        // Requires mounted external storage, because the photo is written to a file at filePath.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            filePath = FileUtil.getFileName();
            // On Android 7.0 and above, file URIs cannot be shared with other apps, so a
            // FileProvider content URI with this authority is used; older versions get a plain
            // file URI.
            cameraIntent
                    .putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(mActivity, "com.belrivia.fileprovider", new File(filePath))
                                    : Uri.fromFile(new File(filePath)));
            startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO);
        } else {
            ToastUtils.showShort("请检查手机是否有SD卡");
        }
    }

    /**
     * 6.0 以上动态申请录音权限
     **/
    @SuppressLint("CheckResult")
    private void recordAudioPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) { // 在android 6.0之前会默认返回true
                        // 开始听写
                        mIatResults.clear();
                        // Clearing mIatResults first makes a new dictation replace the box's text
                        // instead of adding to it. The start call's return value decides which
                        // toast is shown.
                        int ret = App.getInstance().XfRecognizer().startListening(mRecognizerListener);
                        if (ret != ErrorCode.SUCCESS) {
                            ToastUtils.showShort("听写失败,错误码");
                        } else {
                            ToastUtils.showShort("请开始说话…");
                        }
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * Maps a volume to a level from 1 to 5 in bands of width 5: 0–4 gives 1, 5–9 gives 2, 10–14
     * gives 3 and 15–19 gives 4, while 20 or more, and any negative value, gives 5. For example,
     * 12 gives 3.
     */
    private int processNumbers(int num) {
        int numBack = num;
        if (numBack >= 0 && numBack < 5) {
            numBack = 1;
        } else if (numBack >= 5 && numBack < 10) {
            numBack = 2;
        } else if (numBack >= 10 && numBack < 15) {
            numBack = 3;
        } else if (numBack >= 15 && numBack < 20) {
            numBack = 4;
        } else {
            numBack = 5;
        }
        return numBack;
    }

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        // Shows the voice popup when speech begins and hides it when speech ends; results and
        // volume updates go to printResult and to the popup.
        @Override
        public void onBeginOfSpeech() {
            voicePopup.show();
        }

        @Override
        public void onError(SpeechError error) {

        }

        @Override
        public void onEndOfSpeech() {
            // 结束
            voicePopup.dismiss();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // 听写的结果
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // The raw volume is reduced to a popup level by processNumbers.
            voicePopup.showVolume(processNumbers(volume));
        }

    };

    /**
     * Stores the parsed text under the result's "sn" and rebuilds the box from all stored
     * fragments. For example, fragments "A" under 1 and "B" under 2 show "AB"; a later "C" under 2
     * shows "AC". If the JSON can't be parsed, the text is stored under a null key.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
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
     * Request code 1 returns a contact: its name and number fill the form only when the number is
     * non-empty, and every other code goes to super first. The photo codes are checked separately
     * afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                MailListItemBean mailListItemBean = SystemUtil.getContacts(data, mActivity);
                if (!TextUtils.isEmpty(mailListItemBean.getMobile())) {
                    tvName.setText(mailListItemBean.getName());
                    tvName.setSelection(tvName.getText().length());
                    tvMobile.setText(mailListItemBean.getMobile());
                    tvMobile.setSelection(tvMobile.getText().length());
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
        // 相册返回
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == Activity.RESULT_OK && null != data) {
            // Gallery result: the DATA column of the chosen image gives its file path. The cursor
            // is closed in finally, and an empty path skips the crop.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = mActivity.getContentResolver().query(selectedImage, filePathColumn, null,
                    null, null);
            String picturePath = null;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // 返回图片选择的相册文件路径
                    picturePath = cursor.getString(cursor
                            .getColumnIndex(filePathColumn[0]));
                }
            } catch (Exception e) {
                LogUtil.d("相册", "读取图片路径异常");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!TextUtils.isEmpty(picturePath)) {
                uploadAddressPicPath = picturePath;
                //调用图片裁剪
                startPhotoCrop(uploadAddressPicPath);
            }

        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {           // 拍照返回
            // The camera has already written the photo to filePath, so that path is cropped.
            uploadAddressPicPath = filePath;
            //调用图片裁剪
            startPhotoCrop(uploadAddressPicPath);
        } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {           //裁剪后的图片返回
            // Whatever the result code, the file at cropImgUri is decoded, and OCR only runs when
            // decoding gives a bitmap. Any exception is only logged.
            try {
                Bitmap bitmap;
                try (InputStream in = mContext.getContentResolver().openInputStream(cropImgUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

                if (bitmap != null) {
                    akskOcrService(bitmap);
                }
            } catch (Exception e) {
                LogUtils.d("http", "裁剪后的图片进入异常");
            }
        }
    }

    /**
     * 调用裁剪图片
     * **/
    public void startPhotoCrop(String path) {
        // Deletes and recreates crop_image.jpg so each crop writes to a fresh empty file. The
        // source path is converted to a content URI with read permission granted, and the cropper
        // is told to write JPEG output to cropImgUri instead of returning data.
        try {
            File cropFile = new File(mActivity.getExternalCacheDir(),
                    "crop_image.jpg");
            if (cropFile.exists()) {
                cropFile.delete();
            }
            cropFile.createNewFile();
            cropImgUri = Uri.fromFile(cropFile);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(SystemUtil.getImageContentUri(mActivity, new File(path)), "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置可裁剪
            intent.putExtra("crop", "true");
            //设置是否保持纵横比
            intent.putExtra("scale", true);
            // 裁剪结果输出到 cropImgUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImgUri);
            //输出格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            //是否返回
            intent.putExtra("return-data", false);
            //去除人脸识别
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO);
        } catch (Exception e) {
            LogUtil.d("裁剪异常", "裁剪存在异常" + e.toString());
        }
    }

    /**
     * ocr api （ak/sk）
     */
    public void akskOcrService(Bitmap bitmap) {
        // Shows a loading dialog that both callbacks close. Both switch to the UI thread with
        // runOnUiThread before touching views.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        String ak = "YOUR_OCR_AK";
        String sk = "YOUR_OCR_SK";
        // endPoint 固定
        String endPoint = "cn-north-4";
        HWOcrClientAKSK hmsOCRClient = new HWOcrClientAKSK(mActivity, ak, sk, endPoint);

        // Request path for the general text recognition endpoint; the JSON response is parsed into
        // WordsBean.
        String path = "/v1.0/ocr/general-text";
        // 获取Json格式结果
        com.alibaba.fastjson.JSONObject resultJsonObj = new com.alibaba.fastjson.JSONObject();
        hmsOCRClient.requestOcrAkskService(path, bitmap, resultJsonObj, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.toString();
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        LoadingUtils.getInstance().closeLoading();
                        showErrorMsg("图像不受支持");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read on the callback's own thread, before posting to the UI
                // thread.
                final String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        LoadingUtils.getInstance().closeLoading();
                        WordsBean wordsBean = GsonUtils.fromJson(result, WordsBean.class);
                        // An empty error_msg means success. Each block's words are joined without
                        // separators, and text over 50 characters is rejected. For example, blocks
                        // "abc" and "de" give "abcde", which has 5 characters and fills the box.
                        if (TextUtils.isEmpty(wordsBean.getError_msg())) {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < wordsBean.getResult().getWords_block_list().size(); i++) {
                                buffer.append(wordsBean.getResult().getWords_block_list().get(i).getWords());
                            }
                            if (buffer.toString().length()>50){
                                showErrorMsg("识别异常");
                            }else {
                                edtIntelligence.setText(buffer.toString());
                            }
                        }else {
                            showErrorMsg("图像不受支持或图像质量差");
                        }
                    }
                });
            }
        });
    }
}
