package com.valvolia.saramonic.recorder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.valvolia.saramonic.recorder";

  public static final String BUILD_TYPE = "release";

  public static final String COMPANY = "valvolia";

  public static final String APP_STORE = "native";

  public static final String APP_NAME = "SmartRecorder";

  public static final int APP_ENV = 0;

  public static final int VERSION_CODE = 2324;

  public static final String VERSION_NAME = "2.3.2";
}
