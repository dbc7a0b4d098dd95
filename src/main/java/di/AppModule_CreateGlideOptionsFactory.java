/*
 * Dagger factory that yields Glide RequestOptions. Each get() calls createGlideOptions on the held
 * AppModule again, with no caching here. The static create() and createGlideOptions() let
 * components build the factory or call the module directly.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_CreateGlideOptionsFactory implements Factory<com.bumptech.glide.request.RequestOptions> {
  private final app.di2.AppModule module;

  public AppModule_CreateGlideOptionsFactory(app.di2.AppModule module) {
    this.module = module;
  }

  @Override
  public com.bumptech.glide.request.RequestOptions get() {
    return createGlideOptions(module);
  }

  public static AppModule_CreateGlideOptionsFactory create(app.di2.AppModule module) {
    return new AppModule_CreateGlideOptionsFactory(module);
  }

  public static com.bumptech.glide.request.RequestOptions createGlideOptions(app.di2.AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createGlideOptions());
  }
}
