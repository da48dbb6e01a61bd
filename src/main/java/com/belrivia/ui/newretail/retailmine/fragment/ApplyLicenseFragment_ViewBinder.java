/*
 * Hands each bind request to a new ApplyLicenseFragment_ViewBinding, which looks up the fragment's
 * views and wires their clicks, and returns it as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyLicenseFragment_ViewBinder implements ViewBinder<ApplyLicenseFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyLicenseFragment target, Object source) {
    return new ApplyLicenseFragment_ViewBinding<>(target, finder, source);
  }
}
