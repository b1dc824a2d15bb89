/*
 * Hilt injection method that fills an EditUserInfoFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface EditUserInfoFragment_GeneratedInjector {
  void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment);
}
