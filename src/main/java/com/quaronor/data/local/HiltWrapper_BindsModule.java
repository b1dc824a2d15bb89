/*
 * Dagger module with no bindings of its own; it only includes BindsModule.
 */
package com.quaronor.data.local;

@dagger.Module(
  includes = {
      BindsModule.class
  }
)
public final class HiltWrapper_BindsModule {
}
