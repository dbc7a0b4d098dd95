/*
 * Dagger factory for a Geocoder that needs a Context: get() first pulls a Context from
 * contextProvider, then passes it to the held AppModule's provideGeocoder. The static
 * provideGeocoder lets a caller that already has a Context skip the provider.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory<android.location.Geocoder> {
  private final app.di2.AppModule module;

  private final Provider<android.content.Context> contextProvider;

  public AppModule_ProvideGeocoderFactory(app.di2.AppModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public android.location.Geocoder get() {
    // The Context is fetched anew on each call and is never kept in this factory.
    return provideGeocoder(module, contextProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(app.di2.AppModule module, Provider<android.content.Context> contextProvider) {
    return new AppModule_ProvideGeocoderFactory(module, contextProvider);
  }

  public static android.location.Geocoder provideGeocoder(app.di2.AppModule instance, android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }
}
