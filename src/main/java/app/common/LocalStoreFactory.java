/*
 * Dagger factory for UserUtil. Each get() creates a new instance through the no-argument
 * constructor and sets five fields through LocalStoreMembersInjector. The database, context and
 * dispatcher are taken from their providers at once. The FCM service and OkHttpClient are wrapped
 * with DoubleCheck.lazy, so they are created only when first requested.
 */
package app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixlevio.notification.http.FCMHttpApiService;
import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalStoreFactory implements dagger.internal.Factory<UserUtil> {

  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<FCMHttpApiService> fcmHttpApiServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LocalStoreFactory(Provider<SQLiteDatabase> databaseProvider,
      Provider<FCMHttpApiService> fcmHttpApiServiceProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {

    this.databaseProvider = databaseProvider;
    this.fcmHttpApiServiceProvider = fcmHttpApiServiceProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UserUtil get() {
    UserUtil instance = newInstance();
    // Each injector call only assigns one field, so the order of these five calls does not change
    // the result.
    LocalStoreMembersInjector.injectDatabase(instance, databaseProvider.get());
    // DoubleCheck.lazy keeps the first value its provider returns, so repeated get() calls on that
    // Lazy give the same service object for this UserUtil.
    LocalStoreMembersInjector.injectFcmHttpApiService(instance, DoubleCheck.lazy(fcmHttpApiServiceProvider));
    LocalStoreMembersInjector.injectContext(instance, contextProvider.get());
    LocalStoreMembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
    LocalStoreMembersInjector.injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
    return instance;
  }

  /**
   * The provider order is database, FCM service, context, network client, dispatcher; swapping two
   * providers of the same kind compiles without complaint.
   */
  public static LocalStoreFactory create(Provider<SQLiteDatabase> databaseProvider,
      Provider<FCMHttpApiService> fcmHttpApiServiceProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LocalStoreFactory(databaseProvider, fcmHttpApiServiceProvider, contextProvider,
        okHttpClientProvider, defaultDispatcherProvider);
  }

  /**
   * Returns a UserUtil with no fields set; a caller that uses it directly must run the injectors
   * itself.
   */
  public static UserUtil newInstance() {
    return new UserUtil();
  }
}
