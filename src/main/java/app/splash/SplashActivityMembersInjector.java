/*
 * Supplies a SplashActivity with its preference store, coroutine dispatcher, user utility and
 * login and landing API services through five static setters. Each setter assigns one field
 * directly with no checks, so they can run in any order.
 */
package app.splash;

import com.ixlevio.splash.SplashActivity;

import dagger.Lazy;

import preferences.PreferenceStore;

import app.common.UserUtil;
import app.landing.http.LandingHttpApiService;

import kotlinx.coroutines.CoroutineDispatcher;

import otp.LoginService;

public final class SplashActivityMembersInjector {
  /**
   * The field receives the Lazy wrapper itself, not a PreferenceStore instance.
   */
  public static void injectSharedNonDeletingPref(SplashActivity instance,
      Lazy<PreferenceStore> sharedNonDeletingPref) {
    instance.sharedNonDeletingPref = sharedNonDeletingPref;
  }

  public static void injectDefaultDispatcher(SplashActivity instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  public static void injectUserUtil(SplashActivity instance, UserUtil userUtil) {
    instance.userUtil = userUtil;
  }

  public static void injectLoginHttpApiService(SplashActivity instance, LoginService loginApiService) {
    instance.loginHttpApiService = loginApiService;
  }

  public static void injectLandingHttpApiService(SplashActivity instance,
      LandingHttpApiService landingApiService) {
    instance.landingHttpApiService = landingApiService;
  }
}
