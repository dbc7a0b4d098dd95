/*
 * Writes a UserUtil into LanguageRepository.userUtil; the private constructor prevents instances.
 */
package language.service;

public final class LanguageRepository_MembersInjector {
  private LanguageRepository_MembersInjector() {
  }

  public static void injectUserUtil(language.service.LanguageRepository instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
