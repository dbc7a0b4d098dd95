package consent;

public final class ConsentAgreementRepository_Factory implements dagger.internal.Factory<consent.ConsentAgreementRepository> {
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;

  private ConsentAgreementRepository_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
  }

  @Override
  public consent.ConsentAgreementRepository get() {
    return newInstance(httpApiServiceProvider.get());
  }

  public static ConsentAgreementRepository_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider) {
    return new ConsentAgreementRepository_Factory(httpApiServiceProvider);
  }

  public static consent.ConsentAgreementRepository newInstance(api.ApiService httpApiService) {
    return new consent.ConsentAgreementRepository(httpApiService);
  }
}
