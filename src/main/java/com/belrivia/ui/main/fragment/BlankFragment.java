/*
 * Placeholder fragment that shows a title passed in through its arguments and calls pop when the
 * back image is tapped. newInstance stores the title under the "title" key, and initEventAndData
 * reads it back into tvTitle. tvTitle and view are filled by the ViewBinding class before that
 * read happens.
 */
package com.belrivia.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;

/**
 * @describe :空白页
 */
public class BlankFragment extends SimpleFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;

    public static BlankFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_open;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() is null for a fragment built without newInstance, and this line would
        // then throw. The title itself may be null, which leaves the text empty.
        String title = getArguments().getString("title");
        tvTitle.setText(title);
    }

    @OnClick(R.id.img_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
        }
    }

}
