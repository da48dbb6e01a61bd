/*
 * Fills RealNameDistinguishFragment's three EditText fields from the source and sends clicks on
 * the back and submit views to onClickView; unbind clears both and can run only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class RealNameDistinguishFragment_ViewBinding<T extends RealNameDistinguishFragment> implements Unbinder {
	protected T target;

	private View imgBackView;

	private View tvAttestationView;

	public RealNameDistinguishFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// Each lookup fails if its id is missing or, for these typed calls, if the view found is
		// not an EditText.
		target.edtRealName = finder.findRequiredViewAsType(source, R.id.edt_real_name_value, "field 'edtRealName'", EditText.class);
		target.edtIdNumber = finder.findRequiredViewAsType(source, R.id.edt_id_no_value, "field 'edtIdNumber'", EditText.class);
		target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'edtMobile'", EditText.class);
		view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
		imgBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_attestation, "method 'onClickView'");
		tvAttestationView = view;
		// Debouncing drops a second tap that arrives before clicking is re-enabled on the main
		// thread, so a double tap on submit sends one request.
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
		// target is null only after an earlier unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.edtRealName = null;
		target.edtIdNumber = null;
		target.edtMobile = null;

		// Listeners are removed before the view references are dropped, so the views no longer
		// point at the fragment.
		imgBackView.setOnClickListener(null);
		imgBackView = null;
		tvAttestationView.setOnClickListener(null);
		tvAttestationView = null;

		this.target = null;
	}
}
