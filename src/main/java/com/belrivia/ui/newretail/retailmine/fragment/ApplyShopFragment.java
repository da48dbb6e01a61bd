/*
 * Runs a sign-up form for either a shop (type 1) or a supplier (any other type), choosing the
 * title, labels and rule text from the type argument. The user requests a verification code for
 * the mobile number, which starts a 60-second countdown once the presenter reports success. The
 * address and agent come back from picker fragments through onFragmentResult, and the agent picker
 * needs the address's coordinates first. On Next, the type's validator runs and the presenter
 * checks the code. fetchCheckCodeSuccess then packs the form into ApplyShopInfoBean, serialises it
 * to JSON and opens the real-name step.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ApplyShopContract;
import com.belrivia.model.bean.ApplyShopInfoBean;
import com.belrivia.model.bean.ShopCategoryBean;
import com.belrivia.presenter.newretail.ApplyShopPresenter;
import com.belrivia.ui.errand.fragment.SelectPoiFragment;
import com.belrivia.ui.newretail.retailmine.dialog.ShopTypeDialog;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.util.CountDownTimerUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyShopFragment extends BaseFragment<ApplyShopPresenter> implements ApplyShopContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.name_key)
    TextView tvNameKey;
    @BindView(R.id.name_value)
    EditText etName;
    @BindView(R.id.mobile_value)
    EditText etMobile;
    @BindView(R.id.shop_code_value)
    EditText etCode;
    @BindView(R.id.shop_address_value)
    TextView shopAddress;
    @BindView(R.id.shop_type_value)
    TextView shopType;
    @BindView(R.id.shop_agent_value)
    TextView agent;

    @BindView(R.id.apply_rule)
    TextView applyRule;
    @BindView(R.id.supplier)
    Group group;
    @BindView(R.id.tv_select_deal)
    TextView tvDeal;
    @BindView(R.id.apply_get_code)
    TextView tvGetCode;

    @BindView(R.id.platform_source)
    TextView platformSource;

    @BindView(R.id.other_source)
    TextView otherSource;

    @BindView(R.id.view)
    View view;

    /**
     * Created in initEventAndData with 60000 ms on tvGetCode. It starts only in
     * fetchGetCodeSuccess and is cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Read from the arguments in initEventAndData. Its string form goes with the code request, and
     * it is also passed on to ApplyRealNameFragment.
     */
    private int type;//1 店铺 2供应商
    /**
     * poiName, lat, lng, province, city and dist are filled only by the address picker result. lat
     * and lng also gate the agent picker.
     */
    private String poiName;
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String dist;
    /**
     * Set from the request-999 result and sent as agent_id in the application bean.
     */
    private String agentId;
    /**
     * The selection path returned by the type dialog's callback, handed back to the dialog
     * whenever it is reopened.
     */
    private List<ShopCategoryBean.ListBean> listBeans;
    private String categoryId;
    /**
     * Starts empty and is replaced on each category fetch. The dialog receives this list only when
     * it is first built.
     */
    private List<ShopCategoryBean.ListBean> typeList = new ArrayList<>();


    @Override
    public void initImmersionBar() {
        // Passes the placeholder view to the base class's bar setup, then makes it visible.
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Always create the fragment through this factory, because initEventAndData reads
     * getArguments() without a null check.
     */
    public static ApplyShopFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ApplyShopFragment fragment = new ApplyShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        type = getArguments().getInt("type");
        // The agreement starts accepted. Tapping tv_select_deal toggles it, and both validators
        // refuse to continue while it is unselected.
        tvDeal.setSelected(true);
        // 60000 ms gives a 60-second countdown shown on the get-code button.
        countDownTimerUtils = new CountDownTimerUtils(60000, tvGetCode);
        if (type == 1) {
            tvTitle.setText("申请店铺");
            group.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.mipmap.apply_shop_icon);
            tvNameKey.setText("店铺名称");
            etName.setHint("请输入店铺名称");
            applyRule.setText("《开店规则、类型以及注意事项》");
        } else {
            tvTitle.setText("申请供货商");
            group.setVisibility(View.GONE);
            tvNameKey.setText("姓名");
            etName.setHint("请输入您的姓名");
            ivImage.setImageResource(R.mipmap.apply_shop_icon);
            applyRule.setText("《供应商规则、以及注意事项》《一件代发协议》");
            // The span offsets count characters in the text just set. 1 to 14 covers the first
            // title and its closing bracket (characters 1–13), and 15 to 22 covers the second
            // title and its closing bracket (characters 15–21). The opening brackets at 0 and 14
            // stay plain. Changing the text means recomputing both ranges.
            String string = applyRule.getText().toString();
            SpannableString spannableString = new SpannableString(string);
            //改变部分字体颜色
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // 设置文本的颜色
                    ds.setColor(Color.parseColor("#1773FF"));
                    // 设置文本不要划线
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The first span opens the supplier terms as a web page.
                    start(H5Fragment.newInstance("供应商服务条款", "https://client.shop.example/#/supplier"));
                }
            };
            spannableString.setSpan(clickableSpan1, 1, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // 设置文本的颜色
                    ds.setColor(Color.parseColor("#1773FF"));
                    // 设置文本不要划线
                    ds.setUnderlineText(false);

                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The second span opens a long-image page for the agreement image file.
                    start(LongImageFragment.newInstance("一件代发协议", "onedeal.jpg"));
                }
            };
            spannableString.setSpan(clickableSpan2, 15, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyRule.setText(spannableString);
            //注意 此处applyRule即为textview控件，此处设置可以响应超链接，否则无法响应
            applyRule.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The first call builds the dialog through XPopup with the current typeList. Its callback
     * stores the display text in shopType, the id in categoryId and the selection list in
     * listBeans. Later calls reuse the same dialog and refresh it with listBeans instead of
     * building a new one.
     */
    private void showShopType() {
        if (shopTypeDialog == null) {
            shopTypeDialog = (ShopTypeDialog) new XPopup.Builder(mActivity).asCustom(new ShopTypeDialog(mActivity, typeList, (value, value1, value2) -> {
                shopType.setText(value2);
                categoryId = value1;
                listBeans = value;
            })).show();
        } else {
            shopTypeDialog.show();
            shopTypeDialog.refreshData(listBeans);
        }
    }

    private ShopTypeDialog shopTypeDialog;

    @OnClick({R.id.apply_get_code, R.id.shop_agent_value, R.id.other_source, R.id.platform_source, R.id.iv_back, R.id.shop_type_value, R.id.shop_address_value, R.id.tv_select_deal, R.id.apply_next, R.id.apply_rule})
    public void onClick(View view) {
        // The keyboard is hidden before every tap is handled, including those that only toggle a
        // selection.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.apply_next:
                // Each validator stops at the first missing field with a toast and returns false.
                // The code check is sent only when the validator for the current type passes; any
                // type other than 1 or 2 sends nothing. A successful check comes back through
                // fetchCheckCodeSuccess.
                if ((type == 1 && checkNextParam()) || (type == 2 && checkSupplierParam())) {
                    mPresenter.fetchCheckCode(etMobile.getText().toString(), etCode.getText().toString());
                }
                break;
            case R.id.shop_type_value:
                // Categories are fetched on every tap. The dialog opens only from
                // fetchGetCategorySuccess.
                mPresenter.fetchGetCategory();
                break;
            case R.id.shop_address_value:
                // The address result is recognised by resultCode 1 in onFragmentResult, not by
                // this request code.
                startForResult(SelectPoiFragment.newInstance(true, false, "", ""), 998);
                break;

            case R.id.tv_select_deal:
                tvDeal.setSelected(!tvDeal.isSelected());
                break;
            case R.id.apply_get_code:
                // An empty mobile stops the request here. Otherwise the type is sent as a string,
                // for example "2" for a supplier.
                if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                mPresenter.fetchGetCode(etMobile.getText().toString(), String.valueOf(type));
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.shop_agent_value:
                // The agent list depends on the coordinates from the address result, so the
                // address must be chosen first.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtils.showShort("请先选择店铺地址");
                    return;
                }
                // Request code 999 is what onFragmentResult matches to read agentId and agentName.
                startForResult(SelectAgentFragment.newInstance(lng, lat), 999);
                break;
            case R.id.platform_source:
                //平台货源
                platformSource.setSelected(!platformSource.isSelected());
                break;
            case R.id.other_source:
                //第三方货源
                otherSource.setSelected(!otherSource.isSelected());
                break;
            case R.id.apply_rule:
                // Only shops open the agreement page from here. For suppliers, the clickable spans
                // set up in initEventAndData handle the links.
                if (type == 1)
                    start(H5Fragment.newInstance("店铺入驻协议", "https://client.shop.example/#/apply"));
                break;
        }
    }

    /**
     * The supplier checks, in order: name, mobile, address, code and agreement. Category, agent
     * and goods source are not required.
     */
    private boolean checkSupplierParam() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            ToastUtils.showShort("请输入您的手机号");
            return false;
        }
        if (TextUtils.isEmpty(shopAddress.getText().toString())) {
            ToastUtils.showShort("请选择您的所在地区");
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意协议");
            return false;
        }
        return true;
    }

    /**
     * Beyond the supplier's fields, the shop also needs a category, an agent and at least one
     * goods source. A check runs only if every check before it passed.
     */
    private boolean checkNextParam() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            ToastUtils.showShort("请输入您的手机号");
            return false;
        }
        if (TextUtils.isEmpty(shopAddress.getText().toString())) {
            ToastUtils.showShort("请选择您的店铺地址");
            return false;
        }
        if (TextUtils.isEmpty(shopType.getText().toString())) {
            ToastUtils.showShort("请选择您的店铺类型");
            return false;
        }
        if (TextUtils.isEmpty(agent.getText().toString())) {
            ToastUtils.showShort("请选择您所在地区的运营商");
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        if (!platformSource.isSelected() && !otherSource.isSelected()) {
            ToastUtils.showShort("请选择您的货源");
            return false;
        }
        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意协议");
            return false;
        }
        return true;
    }

    /**
     * Maps the two source toggles to a code: both selected gives "3", platform only "1",
     * third-party only "2", and neither gives null. Null can reach the bean only for suppliers,
     * since the shop validator requires at least one source.
     */
    private String getGoodsSource() {
        if (platformSource.isSelected() && otherSource.isSelected())
            return "3";
        if (platformSource.isSelected()) {
            return "1";
        }
        if (otherSource.isSelected()) {
            return "2";
        }

        return null;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result with resultCode 1 is treated as an address pick, whatever its request code.
        if (resultCode == 1) {
            poiName = data.getString("poiName");
            data.getString("snippet");
            lng = data.getString("lng");
            lat = data.getString("lat");
            province = data.getString("province");
            city = data.getString("city");
            dist = data.getString("dist");
            shopAddress.setText(poiName);
        }
        // Agent results need both request code 999 and RESULT_OK.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            agentId = data.getString("agentId");
            String agentName = data.getString("agentName");
            agent.setText(agentName);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_shop;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetCodeSuccess() {
        ToastUtils.showShort("获取验证码成功");
        // The countdown starts only after the presenter reports success.
        countDownTimerUtils.runTimer();
    }


    @Override
    public void fetchCheckCodeSuccess() {
        // The form is read when the check succeeds, not when Next was tapped. For a supplier,
        // categoryId and agentId may still be null because the supplier validator does not require
        // them.
        ApplyShopInfoBean applyShopInfoBean = new ApplyShopInfoBean();
        applyShopInfoBean.setName(etName.getText().toString());
        applyShopInfoBean.setMobile(etMobile.getText().toString());
        applyShopInfoBean.setProvince(province);
        applyShopInfoBean.setCity(city);
        applyShopInfoBean.setDist(dist);
        applyShopInfoBean.setLat(lat);
        applyShopInfoBean.setLng(lng);
        applyShopInfoBean.setAgent_id(agentId);
        applyShopInfoBean.setAddress(poiName);
        applyShopInfoBean.setCategory_id(categoryId);
        applyShopInfoBean.setGoods_type(getGoodsSource());
        // Besides the JSON, the next step receives whether the third-party source is selected,
        // plus the type.
        start(ApplyRealNameFragment.newInstance(otherSource.isSelected(), GsonUtils.toJson(applyShopInfoBean), type));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initEventAndData has run, since that is where countDownTimerUtils is created.
        countDownTimerUtils.cancel();
    }

    @Override
    public void fetchGetCategorySuccess(ShopCategoryBean data) {
        // Replaces typeList with the fetched list before the dialog is shown.
        typeList = data.getList();
        showShopType();
    }
}
