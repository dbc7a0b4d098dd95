package app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.notification.fcm.FcmHttpService;
import eu.NetworkClient;
import ms.LazyFactory;
import ss.ValueSource;
import st.TaskDispatcher;

/**
 * Builds a new UserUtil on every get() and injects five fields into it.
 */
public final class LocalStoreFactory implements ValueSource {

  private final ValueSource<SQLiteDatabase> databaseProvider;
  private final ValueSource<FcmHttpService> emProvider;
  private final ValueSource<Context> contextProvider;
  private final ValueSource<NetworkClient> serviceProvider;
  private final ValueSource<TaskDispatcher> sessionProvider;

  public LocalStoreFactory(ValueSource<SQLiteDatabase> databaseProvider,
      ValueSource<FcmHttpService> emProvider, ValueSource<Context> contextProvider,
      ValueSource<NetworkClient> serviceProvider, ValueSource<TaskDispatcher> sessionProvider) {

    this.databaseProvider = databaseProvider;
    this.emProvider = emProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserUtil get() {
    UserUtil instance = newInstance();
    // The database, context and dispatcher are fetched eagerly, so their providers run during
    // every get().
    LocalStoreMembersInjector.injectDatabase(instance, databaseProvider.get());
    // The FCM service and network client are wrapped lazily, so their providers run only when
    // first used, not when UserUtil is built.
    LocalStoreMembersInjector.injectEventHub(instance, LazyFactory.create(emProvider));
    LocalStoreMembersInjector.injectContext(instance, contextProvider.get());
    LocalStoreMembersInjector.injectService(instance, LazyFactory.create(serviceProvider));
    LocalStoreMembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * The provider order is database, event hub, context, network client, dispatcher; swapping two
   * providers of the same kind compiles without complaint.
   */
  public static LocalStoreFactory create(ValueSource<SQLiteDatabase> databaseProvider,
      ValueSource<FcmHttpService> emProvider, ValueSource<Context> contextProvider,
      ValueSource<NetworkClient> serviceProvider, ValueSource<TaskDispatcher> sessionProvider) {
    return new LocalStoreFactory(databaseProvider, emProvider, contextProvider, serviceProvider,
        sessionProvider);
  }

  public static UserUtil newInstance() {
    return new UserUtil();
  }
}
