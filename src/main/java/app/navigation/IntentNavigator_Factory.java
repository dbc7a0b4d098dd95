/*
 * Dagger Factory for IntentNavigator, which has no dependencies. create() returns a new factory,
 * and every get() builds a fresh IntentNavigator through newInstance(), so nothing is cached.
 */
package app.navigation;

public final class IntentNavigator_Factory implements dagger.internal.Factory<app.navigation.IntentNavigator> {

  private IntentNavigator_Factory() {
  }

  @Override
  public app.navigation.IntentNavigator get() {
    return newInstance();
  }

  public static IntentNavigator_Factory create() {
    return new IntentNavigator_Factory();
  }

  public static app.navigation.IntentNavigator newInstance() {
    return new app.navigation.IntentNavigator();
  }
}
