package app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixlevio.notification.http.FCMHttpApiService;
import okhttp3.OkHttpClient;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets UserUtil fields by plain assignment; the names injectEventHub, injectService and
 * injectSession differ from the fields they set.
 */
public final class LocalStoreMembersInjector {

  public static void injectDatabase(UserUtil instance, SQLiteDatabase database) {
    instance.database = database;
  }

  public static void injectContext(UserUtil instance, Context context) {
    instance.context = context;
  }

  public static void injectSession(UserUtil instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  /**
   * Stores the lazy holder, so the FCM service is only created on first access.
   */
  public static void injectEventHub(UserUtil instance, Lazy<FCMHttpApiService> eventHub) {
    instance.fcmHttpApiService = eventHub::get;
  }

  public static void injectService(UserUtil instance, Lazy<OkHttpClient> service) {
    instance.okHttpClient = service::get;
  }
}
