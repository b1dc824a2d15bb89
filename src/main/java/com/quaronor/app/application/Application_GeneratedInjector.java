/*
 * Declares the injection method that SingletonC implements to inject an Application.
 */
package com.quaronor.app.application;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
