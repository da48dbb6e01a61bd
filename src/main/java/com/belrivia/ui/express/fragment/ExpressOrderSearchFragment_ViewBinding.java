/*
 * Binds the search fragment's list, refresh layout and search field by id, and sends clicks from
 * the cancel view to onClickBtn. unbind clears those fields and the listener, and throws if it is
 * called again.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressOrderSearchFragment_ViewBinding<T extends ExpressOrderSearchFragment> implements Unbinder {
    protected T target;
    private View viewCancel;

    public ExpressOrderSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
        target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
        target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
        // The cancel view has no field on the fragment. This binding keeps the only reference to
        // it so that unbind can detach its listener.
        View view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickBtn'");
        this.viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rv = null;
        target.sr = null;
        target.edtSearch = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // fragment through it.
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;

        this.target = null;
    }
}
