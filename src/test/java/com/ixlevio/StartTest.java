/*
 * Boots the app against a FakeBackend and checks which screen the start ends on, or which requests
 * it sends. Each test opens a backend in try-with-resources, points the app at it, seeds its
 * tables and the stored session, and then drives the start through AppStart.run. screenAfterSplash
 * holds the logged-in setup shared by the two routing tests. Those two tests differ only in
 * whether a restriction answer is stored in prefs before the start.
 */
package com.ixlevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.events2.UserSession;
import com.ixlevio.backend.FakeBackend;
import com.ixlevio.user.data.model.UserDataResponse;
import com.ixlevio.userRestriction.AccessSchedule;
import com.ixlevio.userRestriction.UserRestrictionResponseModel;
import prefs.PrefsStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: LocoApplication, then the splash, which sends the user on by session state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /**
   * With no saved user, the start ends on the login screen, and the version check reaches the
   * backend along the way.
   */
  @Test
  public void withNoUserTheLoginScreenOpens() throws Exception {
    try (FakeBackend backend = FakeBackend.startAll()) {
      AppStart.pointAppAt(backend);
      // The login screen's country picker reads the server's countries.
      backend.state.insert("country_codes", Map.of("name", "India", "calling_code", "+91", "country_code", "IN"));
      // The per-screen callback does nothing here: only the activity that run returns is checked.
      Activity last = AppStart.run(6, (n, activity) -> {});
      assertEquals("com.ixlevio.user.login.SubLoginActivity", last.getClass().getName());
      // received() lists each request the backend got, and the path must equal version_info
      // exactly.
      assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("version_info")));
    }
  }

  @Test
  public void withALoggedInUserTheLandingRouteIsTaken() throws Exception {
    // a returning user who granted location on an earlier start
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    // Passing null stores no restriction, so only the saved session decides where the splash goes.
    assertEquals("com.ixlevio.newNavigation.landing.V3LandingNavigationActivity", screenAfterSplash(null));
  }

  /**
   * The AccessSchedule is built with false as its first argument, which the test name reads as
   * access being refused. It is stored the way the comment below describes.
   */
  @Test
  public void aUserWhoseAccessScheduleSaysNoIsSentToTheRestrictionScreen() throws Exception {
    // as UserRestrictionManager.saveResponse stores the server's answer
    UserRestrictionResponseModel restricted = new UserRestrictionResponseModel(
        new AccessSchedule(false, "09:00", "18:00", 600L), System.currentTimeMillis());
    // The restriction screen must come straight after the splash, ahead of the landing route.
    assertEquals("com.ixlevio.userRestriction.UserRestrictionActivity", screenAfterSplash(restricted));
  }

  @Test
  public void aLoggedInUsersStoredClusterIsFetchedAtTheStart() throws Exception {
    try (FakeBackend backend = FakeBackend.startAll()) {
      AppStart.pointAppAt(backend);
      UserDataResponse user = new UserDataResponse();
      user.setLoginId("driver1");
      user.setAuthenticationToken("token-1");
      UserSession.INSTANCE.saveUser(user, false);
      // The sessions row carries the same token as the saved user, so the backend recognises that
      // session.
      backend.state.insert("sessions", Map.of("authentication_token", "token-1"));
      backend.state.insert("permissions", Map.of("authentication_token", "token-1", "permissions", Map.of(), "navigation_tabs", Map.of("vehicles", true)));
      // The stored cluster URL is the backend itself, so the fetch_cluster call made during the
      // start is recorded there.
      PrefsStore.INSTANCE.getInstance().putString("cluster_url", backend.url());
      AppStart.run(6, (n, activity) -> {});
      assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("fetch_cluster")));
    }
  }

  /**
   * Runs the start as a logged-in user and returns the class name of the screen opened right after
   * the last SplashActivity. For example, if the list is [X, SplashActivity, Landing, Prompt],
   * lastIndexOf gives 1 and index 2, Landing, is returned. With no splash in the list, lastIndexOf
   * is -1 and the first screen is returned. If the splash is last, get throws
   * IndexOutOfBoundsException.
   */
  private static String screenAfterSplash(UserRestrictionResponseModel restriction) throws Exception {
    try (FakeBackend backend = FakeBackend.startAll()) {
      AppStart.pointAppAt(backend);
      backend.state.insert("entity_branding", Map.of("name", "Acme Fleet", "logo", "https://cdn.example/acme.png"));
      // As the login flow stores a user: the session's fields and its token.
      UserDataResponse user = new UserDataResponse();
      user.setLoginId("driver1");
      user.setAuthenticationToken("token-1");
      UserSession.INSTANCE.saveUser(user, false);
      // the server knows the user's session and its permissions
      backend.state.insert("users", new java.util.HashMap<>(Map.of("login_id", "driver1", "name", "Ravi", "authentication_token", "token-1")));
      backend.state.insert("permissions", Map.of("authentication_token", "token-1", "permissions", Map.of(), "navigation_tabs", Map.of("vehicles", true)));
      // Only a non-null restriction is written, under the key the splash is expected to read.
      if (restriction != null) PrefsStore.INSTANCE.getInstance().putObject(restriction, "user_restriction_access_control");

      List<String> screens = new ArrayList<>();
      // Every screen the start shows is appended in the order the callback reports it.
      AppStart.run(6, (n, activity) -> screens.add(activity.getClass().getName()));
      // the screen the splash sends the user on to (the landing may open its own prompts after it)
      return screens.get(screens.lastIndexOf("com.ixlevio.splash.SplashActivity") + 1);
    }
  }
}
