package config;

public final class ConfigViewModel_MembersInjector {
  private ConfigViewModel_MembersInjector() {
  }

  public static void injectConfigRepository(config.ConfigViewModel instance, config.ConfigRepository value) {
    instance.configRepository = value;
  }
}
