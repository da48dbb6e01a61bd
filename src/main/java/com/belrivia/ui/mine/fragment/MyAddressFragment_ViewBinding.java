/*
 * Connects MyAddressFragment's @BindView fields and @OnClick handler to views found in the source:
 * the constructor fills sr, tabAddress, rv and view, and sends clicks on the back and add views to
 * onClickView. unbind reverses this and may run only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressFragment_ViewBinding<T extends MyAddressFragment> implements Unbinder {
	protected T target;

	private View ivBackView;

	private View tvAddAddressView;

	public MyAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// Each findRequiredView call fails if the id is missing from the layout, using the quoted
		// field or method name in its message.
		target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
		target.tabAddress = finder.findRequiredViewAsType(source, R.id.tab_address, "field 'tabAddress'", TabLayout.class);
		target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
		target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
		ivBackView = view;
		// DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
		// clicking after the previous one, so a quick double tap opens the add form once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClickView'");
		tvAddAddressView = view;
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
		// target becomes null at the end of the first unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.sr = null;
		target.tabAddress = null;
		target.rv = null;
		target.view = null;

		// Removing the listeners means the views no longer point at the fragment through them.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		tvAddAddressView.setOnClickListener(null);
		tvAddAddressView = null;

		this.target = null;
	}
}
