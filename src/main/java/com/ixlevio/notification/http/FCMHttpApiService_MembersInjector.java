/*
 * Sets FCMHttpApiService.context directly; the Factory calls it right after construction.
 */
package com.ixlevio.notification.http;

public final class FCMHttpApiService_MembersInjector {
  private FCMHttpApiService_MembersInjector() {
  }

  public static void injectContext(com.ixlevio.notification.http.FCMHttpApiService instance, android.content.Context value) {
    instance.context = value;
  }
}
