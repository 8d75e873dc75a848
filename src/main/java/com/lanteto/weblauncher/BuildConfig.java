package com.lanteto.weblauncher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cm.lanteto.weblauncher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Lanteto";
  public static final int VERSION_CODE = 235;
  public static final String VERSION_NAME = "25.0.0";
  public static final String Lanteto_Web_Url = "https://www.web-portal.example/";
}
