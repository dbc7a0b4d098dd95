/*
 * Static setters that place an IntentNavigator and an Android Context into a BaseService's fields,
 * one method per field.
 */
package app.injector.base;

import android.content.Context;

import app.navigation.IntentNavigator;

public final class ServiceMembersInjector {
  public static void injectIntentNavigator(BaseService instance, IntentNavigator intentNavigator) {
    instance.intentNavigator= intentNavigator;
  }

  public static void injectContext(BaseService instance, Context context) {
    instance.context= context;
  }
}
