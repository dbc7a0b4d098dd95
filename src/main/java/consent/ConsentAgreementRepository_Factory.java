package consent;

public final class ConsentAgreementRepository_Factory implements dagger.internal.Factory<consent.ConsentAgreementRepository> {
  private final javax.inject.Provider<api.ApiService> p0;

  private ConsentAgreementRepository_Factory(javax.inject.Provider<api.ApiService> p0) {
    this.p0 = p0;
  }

  @Override
  public consent.ConsentAgreementRepository get() {
    consent.ConsentAgreementRepository instance = newInstance(p0.get());
    return instance;
  }

  public static ConsentAgreementRepository_Factory create(javax.inject.Provider<api.ApiService> p0) {
    return new ConsentAgreementRepository_Factory(p0);
  }

  public static consent.ConsentAgreementRepository newInstance(api.ApiService httpApiService) {
    return new consent.ConsentAgreementRepository(httpApiService);
  }
}
