/*
 * Collects a star rating, review text and a toggle for one order and submits them through
 * RetailCommentPresenter, closing the screen when the presenter reports success. newInstance
 * stores the order id, store icon and store name as arguments. initEventAndData displays the icon
 * and name and keeps score in step with the rating bar. On commit, checkParam requires non-empty
 * text; then fetchComment receives orderId, score, the text and "1" or "0" from ivSelect's
 * selected state, and fetchCommentSuccess pops the fragment.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.RetailCommentContract;
import com.belrivia.presenter.newretail.RetailCommentPresenter;
import com.belrivia.widget.RatingBar;

public class CommentFragment extends BaseFragment<RetailCommentPresenter> implements RetailCommentContract.View {

    @BindView(R.id.comment_iv_select)
    TextView ivSelect;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rb_comment)
    RatingBar rb;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.iv_comment_order)
    ImageView ivCommentOrder;
    @BindView(R.id.comment_tv_name)
    TextView tvName;


    private String orderId;
    private String storeIcon;
    private String storeName;
    /**
     * Sent as "0" if the user never touches the rating bar; otherwise replaced by String.valueOf
     * of the latest rating.
     */
    private String score = "0";

    public static CommentFragment newInstance(String orderId, String storeIcon, String storeName) {
        Bundle bundle = new Bundle();
        CommentFragment fragment = new CommentFragment();
        bundle.putString("orderId", orderId);
        bundle.putString("storeIcon", storeIcon);
        bundle.putString("storeName", storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.comment_commit, R.id.iv_back, R.id.comment_iv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_commit:
                if (checkParam())
                    mPresenter.fetchComment(orderId, score, etComment.getText().toString(), ivSelect.isSelected() ? "1" : "0");
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.comment_iv_select:
                // Flips the selected state on every tap; nothing else reacts to it until commit.
                ivSelect.setSelected(!ivSelect.isSelected());
                break;
            default:
                break;
        }
    }

    private boolean checkParam() {
        // TextUtils.isEmpty only checks for null or zero length, so text made only of spaces
        // passes and is submitted.
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            ToastUtils.showShort("请输入评价");
            return false;
        }
        return true;
    }


    @Override
    protected void initEventAndData() {
        orderId = getArguments().getString("orderId");
        storeIcon = getArguments().getString("storeIcon");
        storeName = getArguments().getString("storeName");

        ImageLoader.loadImg(mActivity, storeIcon, ivCommentOrder);

        tvName.setText(storeName);

        // Only the rating is kept; factor is ignored, and score stays a String because
        // fetchComment takes it that way.
        rb.setOnStarChangeListener((rating, factor) -> {
            score = String.valueOf(rating);
        });
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; the commit path in onClick calls it.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }


    @Override
    public void fetchCommentSuccess() {
        pop();
    }
}
