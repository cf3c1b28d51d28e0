package com.dorrevan.android.decathlon;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.dorrevan.android.decathlon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 437;
  public static final String VERSION_NAME = "4.3.7";
  public static final boolean INSTABUG = false;
  public static final String PLATFORM = "prod";
  public static final int DB_VERSION = 1;
}
