package com.evrodex.genius.street;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evrodex.genius.street";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20260618;
  public static final String VERSION_NAME = "1.7.9";
}
