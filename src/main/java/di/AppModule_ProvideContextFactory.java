/*
 * Dagger factory for the Context: get() forwards to the static provideContext, which calls the
 * held AppModule's provideContext each time and throws NullPointerException instead of handing out
 * a null.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideContextFactory implements Factory<android.content.Context> {
  private final app.di2.AppModule module;

  public AppModule_ProvideContextFactory(app.di2.AppModule module) {
    this.module = module;
  }

  @Override
  public android.content.Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(app.di2.AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static android.content.Context provideContext(app.di2.AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
