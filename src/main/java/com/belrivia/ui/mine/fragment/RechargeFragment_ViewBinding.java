/*
 * Finds each bound view in source, stores it in the fragment's fields, and attaches click
 * listeners that forward to onClickView. The four clickable views are also kept here so that
 * unbind can detach their listeners. The constructor does all binding; unbind undoes it and may
 * run only once, because target is null after the first call.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
    protected T target;

    private View tvPayWxView;

    private View tvPayAliView;

    private View imgBackView;

    private View tvRechargeView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
     * type, and the description string names the field or method in the message.
     */
    public RechargeFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // One local is reused for each clickable view before it is stored in its own field.
        View view;
        target.edtRechargeAmount = finder.findRequiredViewAsType(source, R.id.edt_recharge_amount, "field 'edtRechargeAmount'", EditText.class);
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        view = finder.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onClickView'");
        target.tvPayWx = finder.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
        tvPayWxView = view;
        // DebouncingOnClickListener drops taps that follow one another too closely, so a fast
        // double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onClickView'");
        target.tvPayAli = finder.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
        tvPayAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // img_back and tv_recharge are bound only for clicks; the fragment has no field for them.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Removes every fragment field and listener set by the constructor, so the fragment holds no
     * views once its view is gone. A second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtRechargeAmount = null;
        target.view = null;
        target.tvPayWx = null;
        target.tvPayAli = null;
        target.tvTitle = null;

        tvPayWxView.setOnClickListener(null);
        tvPayWxView = null;
        tvPayAliView.setOnClickListener(null);
        tvPayAliView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;

        this.target = null;
    }
}
