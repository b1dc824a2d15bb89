/*
 * Hilt injection method that fills a CustomFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface CustomFragment_GeneratedInjector {
  void injectCustomFragment(CustomFragment customFragment);
}
