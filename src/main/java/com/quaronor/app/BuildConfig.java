package com.quaronor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quaronor.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 307;

  public static final String VERSION_NAME = "3.0.7";
}
