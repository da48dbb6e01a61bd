/*
 * Binds the pay fragment's views through ButterKnife's Finder. The constructor looks up each
 * required view by id, assigns the typed TextView references to the target's fields, and sends
 * clicks from five of those views and from the back image to the one target.onClickView handler.
 * The binding keeps its own reference to every clickable view so that unbind can detach their
 * listeners later. unbind works once; a second call throws because the target reference is cleared
 * at the end of the first call.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ExpressOrderPayFragment_ViewBinding<T extends ExpressOrderPayFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind. After unbind it is null, and unbind uses that null to
     * detect that the bindings were already cleared.
     */
    protected T target;
    /**
     * These view fields exist only so that unbind can remove click listeners. The back image has
     * no field on the target, so this binding's reference is the only handle to it.
     */
    private View viewPayAli;
    private View viewPayWx;
    private View viewPayBalance;
    private View viewCoupon;
    private View viewPayNow;
    private View viewBack;

    public ExpressOrderPayFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error. The view is found once and then cast, so the same object serves
        // as the field and as the listener host.
        view = finder.findRequiredView(source, R.id.tv_pay_ali, "field 'tvPayAli' and method 'onClickView'");
        target.tvPayAli = finder.castView(view, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
        this.viewPayAli = view;
        // ButterKnife's debouncing listener ignores a further click until the current one has been
        // posted back to the main thread. A quick double tap therefore calls onClickView only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pay_wx, "field 'tvPayWx' and method 'onClickView'");
        target.tvPayWx = finder.castView(view, R.id.tv_pay_wx, "field 'tvPayWx'", TextView.class);
        this.viewPayWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pay_balance, "field 'tvPayBalance' and method 'onClickView'");
        target.tvPayBalance = finder.castView(view, R.id.tv_pay_balance, "field 'tvPayBalance'", TextView.class);
        this.viewPayBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The order number, total and payment amount views are display-only. They get no listener,
        // so one findRequiredViewAsType call is enough and no view reference is kept.
        target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num_value, "field 'tvOrderNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_selected_coupon, "field 'tvCoupon' and method 'onClickView'");
        target.tvCoupon = finder.castView(view, R.id.tv_selected_coupon, "field 'tvCoupon'", TextView.class);
        this.viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPayAmount'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'onClickView'");
        target.tvPayNow = finder.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
        this.viewPayNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The back image is bound only for its click, so the target gets no field for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the target's fields stops the fragment from keeping its view tree alive after
        // that view is destroyed.
        target.tvPayAli = null;
        target.tvPayWx = null;
        target.tvPayBalance = null;
        target.tvOrderNum = null;
        target.tvCoupon = null;
        target.tvTotalAmount = null;
        target.tvPayAmount = null;
        target.tvPayNow = null;

        // Each listener is removed before its reference is dropped. Otherwise the view would keep
        // the anonymous listener, and through it the fragment.
        this.viewPayAli.setOnClickListener(null);
        this.viewPayAli = null;
        this.viewPayWx.setOnClickListener(null);
        this.viewPayWx = null;
        this.viewPayBalance.setOnClickListener(null);
        this.viewPayBalance = null;
        this.viewCoupon.setOnClickListener(null);
        this.viewCoupon = null;
        this.viewPayNow.setOnClickListener(null);
        this.viewPayNow = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;

        // This runs last, so any later unbind call hits the null check and throws.
        this.target = null;
    }
}
