package config;

public class ConfigViewModel {
  @javax.inject.Inject
  public consent.ConsentAgreementRepository configRepository;

}
