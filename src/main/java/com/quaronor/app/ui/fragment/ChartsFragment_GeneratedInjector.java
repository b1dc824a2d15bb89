/*
 * Hilt injection method that fills a ChartsFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface ChartsFragment_GeneratedInjector {
  void injectChartsFragment(ChartsFragment chartsFragment);
}
