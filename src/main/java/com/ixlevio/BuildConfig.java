package com.ixlevio;

/** The build's constants that the code reads (Gradle generates this class on a device build). */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.ixlevio";
  /** Installed from Play (in-app updates through Play); this build updates by downloading the APK. */
  public static final boolean PLAY_STORE_BUILD = false;
  /** The consumer (B2C) app; this build is the fleet app. */
  public static final boolean B2C_BUILD = false;
}
