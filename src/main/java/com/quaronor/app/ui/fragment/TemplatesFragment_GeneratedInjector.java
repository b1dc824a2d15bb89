/*
 * Hilt injection method that fills a TemplatesFragment instance's injected fields.
 */
package com.quaronor.app.ui.fragment;

public interface TemplatesFragment_GeneratedInjector {
  void injectTemplatesFragment(TemplatesFragment templatesFragment);
}
