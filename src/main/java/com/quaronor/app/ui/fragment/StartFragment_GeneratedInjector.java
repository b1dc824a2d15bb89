/*
 * Hilt injection method that fills a StartFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
