/*
 * Declares one method a component implements to inject a CustomAbacusActivity.
 */
package com.quaronor.app.game.custom.core;

public interface CustomAbacusActivity_GeneratedInjector {
  void injectCustomAbacusActivity(CustomAbacusActivity customAbacusActivity);
}
