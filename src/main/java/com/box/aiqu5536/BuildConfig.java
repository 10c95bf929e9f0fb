package com.box.aiqu5536;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.box.aiqu5536";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aiqu";
  public static final int VERSION_CODE = 241;
  public static final String VERSION_NAME = "2.41";
}
