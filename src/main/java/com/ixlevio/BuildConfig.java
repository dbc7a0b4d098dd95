package com.ixlevio;

/** The build's constants that the code reads (Gradle generates this class on a device build). */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.ixlevio";
}
