/*
 * Holds the five assignments that LocalStoreFactory performs on each new UserUtil.
 */
package app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixlevio.notification.http.FCMHttpApiService;
import okhttp3.OkHttpClient;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets UserUtil fields by plain assignment; each inject method is named for the field it sets.
 */
public final class LocalStoreMembersInjector {

  public static void injectDatabase(UserUtil instance, SQLiteDatabase database) {
    instance.database = database;
  }

  public static void injectContext(UserUtil instance, Context context) {
    instance.context = context;
  }

  public static void injectDefaultDispatcher(UserUtil instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  public static void injectFcmHttpApiService(UserUtil instance, Lazy<FCMHttpApiService> fcmHttpApiService) {
    // The field holds a method reference to the Lazy's get rather than the service itself, so the
    // service is created only when that reference is first invoked. The same pattern is used for
    // the OkHttpClient below.
    instance.fcmHttpApiService = fcmHttpApiService::get;
  }

  public static void injectOkHttpClient(UserUtil instance, Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClient = okHttpClient::get;
  }
}
