package config;

public class ConfigViewModel {
  @javax.inject.Inject
  public config.ConfigRepository configRepository;

}
