package app.injector.base;

import android.app.Service;
import android.content.Context;

import app.navigation.IntentNavigator;

/** Base of the app's services; AppInjectionEntryPoints.injectBaseService fills these through ServiceMembersInjector. */
public abstract class BaseService extends Service {
  public IntentNavigator intentNavigator;

  public Context context;
}
