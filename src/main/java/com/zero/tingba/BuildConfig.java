package com.zero.tingba;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zero.tingba";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "app";

  public static final int VERSION_CODE = 8;

  public static final String VERSION_NAME = "2.0.2";
}
