package com.mt.instdown;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mt.instdown";

  public static final String BUILD_TYPE = "release";

  public static final String[] URL_ARRAY = new String[] {"23", "34", "38", "45", "57", "61", "64", "71", "75", "80", "83", "87", "90"};

  public static final String VERSION_NAME = "1.0.2";

  public static final int VERSION_CODE = 4;

  public static final String keyAlias = "InstaSaveCardanoSecurePref";

  public static final String gsk = "YOUR_API_KEY";

  public static final String userAgent = "InstaSave";

  public static final String BASE_URL = "http://127.0.0.1:8089/";
}
