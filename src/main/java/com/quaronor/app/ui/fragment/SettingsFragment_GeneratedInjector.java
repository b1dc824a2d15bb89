/*
 * Hilt injection method that fills a SettingsFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
