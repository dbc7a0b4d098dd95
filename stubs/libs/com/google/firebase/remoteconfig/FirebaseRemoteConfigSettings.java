// Stand-in for Firebase Remote Config's settings (not served here): fetch timeout and minimum
// fetch interval, with the SDK's defaults.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long fetchTimeoutInSeconds;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private long fetchTimeoutInSeconds = 60;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
