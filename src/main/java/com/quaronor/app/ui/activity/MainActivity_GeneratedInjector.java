/*
 * Hilt injection method that fills a MainActivity instance's injected fields.
 */
package com.quaronor.app.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
