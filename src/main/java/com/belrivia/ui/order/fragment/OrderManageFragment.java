/*
 * Fragment hosting two child order lists in fr_order_parent: the errand list at index FIRST and
 * the express list at index SECOND. onCreate restores hideBack from the arguments, and
 * onActivityCreated builds both children from the fromType argument and shows one of them. The
 * click handler then swaps them and keeps the selected state of the two tab TextViews in step with
 * the visible child. The img_more search entry reads that selected state. The logistics, search
 * and other pages open on MainFragment's stack when this fragment sits inside one, and on its own
 * stack otherwise.
 */
package com.belrivia.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderParentFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderSearchFragment;
import com.belrivia.ui.express.fragment.ExpressOrderParentFragment;
import com.belrivia.ui.express.fragment.ExpressOrderSearchFragment;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.web.fragment.H5LogisticsFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 订单管理
 */
public class OrderManageFragment extends SimpleFragment {

    /**
     * These serve both as slots in mFragments and as the index that loadMultipleRootFragment shows
     * first.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /**
     * Both slots stay null until onActivityCreated fills them, and the tab clicks pass these
     * entries to showHideFragment.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_errand)
    TextView tvErrand;      //同城配送
    @BindView(R.id.tv_express)
    TextView tvExpress;     //快递
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.view)
    View view;

    /**
     * Restored from the arguments in onCreate, so the value survives the fragment being re-created
     * from its Bundle.
     */
    private boolean hideBack = false;


    /**
     * hideBack is left out of the bundle, so onCreate falls back to the field's default of false
     * and the back button stays visible.
     */
    public static OrderManageFragment newInstance(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the field directly and also stores it in the bundle, so the flag survives re-creation
     * from the arguments.
     */
    public static OrderManageFragment newInstance(int fromType, boolean hideBack) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        OrderManageFragment fragment = new OrderManageFragment();
        bundle.putBoolean("hideBack", hideBack);
        fragment.hideBack = hideBack;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from a newInstance factory, because getArguments() returns null
        // otherwise. For example, newInstance(3) has no "hideBack" key, so the current field value
        // false is kept.
        hideBack = getArguments().getBoolean("hideBack", hideBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_parent;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fromType picks the child shown first and the type each child gets. 2 and 5 open on
        // express (SECOND), 3 and 4 on errand (FIRST). Any other value loads no children.
        int fromType = getArguments().getInt("fromType");
        switch (fromType){
            case 2:
                // The errand child receives fromType itself, so case 2 builds
                // ErrandOrderParentFragment.newInstance(2) while the express child uses its
                // no-argument factory.
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(2);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                loadMultipleRootFragment(R.id.fr_order_parent, SECOND,
                        mFragments[FIRST],
                        mFragments[SECOND]);
                // The selected tab must match the shown child, because the img_more click picks
                // the search page from tvErrand.isSelected().
                uiBtn(tvExpress);
                break;
            case 3:
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(3);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                loadMultipleRootFragment(R.id.fr_order_parent, FIRST,
                        mFragments[FIRST],
                        mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case 4:
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(4);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                loadMultipleRootFragment(R.id.fr_order_parent, FIRST,
                        mFragments[FIRST],
                        mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case 5:
                // Only in this case does the express child get fromType (5), while the errand
                // child gets 0.
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(0);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance(5);
                loadMultipleRootFragment(R.id.fr_order_parent, SECOND,
                        mFragments[FIRST],
                        mFragments[SECOND]);
                uiBtn(tvExpress);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // Hides the back arrow when the caller asked for it through newInstance(fromType, true).
        if (hideBack) {
            setVisibility(img_back, View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.img_back, R.id.ll_order_type, R.id.img_more, R.id.tv_express, R.id.tv_errand ,R.id.tv_logistics})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_errand:
                // showHideFragment shows its first argument and hides the second, so this brings
                // the errand child forward.
                showHideFragment(mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case R.id.tv_express:
                showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                uiBtn(tvExpress);
                break;
            case R.id.tv_logistics:
                // Opened through startFragment, so it lands on MainFragment's stack when this
                // fragment is nested in one.
                startFragment(H5LogisticsFragment.newInstance(2, "", ""));
                break;
            case R.id.img_more:
                // tvErrand's selected state is set only by uiBtn, so the search page always
                // matches the last tab chosen or the initial tab from onActivityCreated.
                if (tvErrand.isSelected()) {
                    startFragment(ErrandOrderSearchFragment.newInstance());
                } else {
                    startFragment(ExpressOrderSearchFragment.newInstance());
                }
                break;
            case R.id.img_back:
                pop();
                break;
        }
    }

    /**
     * Clears both tabs before selecting one, so at most one of tvErrand and tvExpress is selected
     * at any time.
     */
    private void uiBtn(TextView view) {
        tvExpress.setSelected(false);
        tvErrand.setSelected(false);
        view.setSelected(true);
    }

    /**
     * With hideBack set, the page goes through MainFragment and starts only when that is the
     * parent. Otherwise it goes on this fragment's own stack.
     */
    public void startBrotherFragment(SupportFragment supportFragment) {
        if (hideBack) {
            if (getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).start(supportFragment);
            }
        } else {
            start(supportFragment);
        }
    }

    /**
     * Routes by the parent's type alone, whatever hideBack holds.
     */
    private void startFragment(SimpleFragment simpleFragment) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(simpleFragment);
        } else {
            start(simpleFragment);
        }
    }


    /**
     * Same routing as startFragment, passing requestCode through to whichever fragment makes the
     * startForResult call.
     */
    private void startFragmentForResult(SimpleFragment simpleFragment, int requestCode) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).startForResult(simpleFragment, requestCode);
        } else {
            startForResult(simpleFragment, requestCode);
        }
    }

}
