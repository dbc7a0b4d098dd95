/*
 * Dagger factory for Gson: each get() calls provideGson on the held AppModule, with no caching
 * here, and a null from the module throws NullPointerException through checkNotNullFromProvides.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<com.google.gson.Gson> {
  private final app.di2.AppModule module;

  public AppModule_ProvideGsonFactory(app.di2.AppModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(app.di2.AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static com.google.gson.Gson provideGson(app.di2.AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
