/*
 * Hilt injection method that fills a RegisterFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
