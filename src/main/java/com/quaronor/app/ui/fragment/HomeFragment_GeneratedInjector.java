/*
 * Hilt injection method that fills a HomeFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
