/*
 * Hilt injection method that fills a WebViewActivity instance's injected fields.
 */
package com.quaronor.app.ui.activity;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
