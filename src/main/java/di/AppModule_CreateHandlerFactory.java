/*
 * Dagger factory for an android.os.Handler: every get() calls createHandler on the held AppModule
 * again, so each caller gets whatever that method returns, and a null result is rejected with
 * NullPointerException.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_CreateHandlerFactory implements Factory<android.os.Handler> {
  private final app.di2.AppModule module;

  public AppModule_CreateHandlerFactory(app.di2.AppModule module) {
    this.module = module;
  }

  @Override
  public android.os.Handler get() {
    return createHandler(module);
  }

  public static AppModule_CreateHandlerFactory create(app.di2.AppModule module) {
    return new AppModule_CreateHandlerFactory(module);
  }

  public static android.os.Handler createHandler(app.di2.AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createHandler());
  }
}
