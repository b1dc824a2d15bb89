/*
 * Integer ids for bindable names, 0 to 6; DataBinderMapperImpl maps each id back to its name.
 */
package com.quaronor.app;

public class BR {
  public static final int _all = 0;

  public static final int charts = 1;

  public static final int chartsEntity = 2;

  public static final int myuser = 3;

  public static final int state = 4;

  public static final int template = 5;

  public static final int vm = 6;
}
