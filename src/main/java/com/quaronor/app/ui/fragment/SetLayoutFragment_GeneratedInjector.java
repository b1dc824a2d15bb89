/*
 * Hilt injection method that fills a SetLayoutFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface SetLayoutFragment_GeneratedInjector {
  void injectSetLayoutFragment(SetLayoutFragment setLayoutFragment);
}
