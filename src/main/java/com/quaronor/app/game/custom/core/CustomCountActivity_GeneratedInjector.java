/*
 * Declares one method a component implements to inject a CustomCountActivity.
 */
package com.quaronor.app.game.custom.core;

public interface CustomCountActivity_GeneratedInjector {
  void injectCustomCountActivity(CustomCountActivity customCountActivity);
}
