/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout from source with
 * findRequiredViewAsType, which throws if an id is missing or of another type. No click listeners
 * are set up. unbind nulls both fields and then target, so a second unbind throws
 * IllegalStateException.
 */
package com.belrivia.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopesChildFragment_ViewBinding<T extends RedEnvelopesChildFragment> implements Unbinder {
    protected T target;


    public RedEnvelopesChildFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rvRedEnvelopes = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvRedEnvelopes'", RecyclerView.class);
        target.sr = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'sr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvRedEnvelopes = null;
        target.sr = null;

        this.target = null;
    }
}
