package com.ixlevio;

import com.ixlevio.backend.FakeBackend;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" under Robolectric (README): not a test, it asserts nothing, and surefire's
 * default includes skip it. Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * Robolectric has created the manifest's Application; the backend stand-in runs in this JVM and the
 * app's base_server_endpoint points at it. The launcher and the activities it starts are followed;
 * each screen's class and texts are printed and its PNG saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
  @Test
  public void start() throws Exception {
    try (FakeBackend backend = FakeBackend.startAll()) {
      AppStart.pointAppAt(backend);
      System.out.println("[start] backend " + backend.url());
      // the server's data the login screen shows: its country picker
      backend.state.insert("country_codes", java.util.Map.of("name", "India", "calling_code", "+91", "country_code", "IN"));
      AppStart.run(8, (n, activity) -> {
        File png = Screens.save(activity, "target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        System.out.println("[start] screen " + n + ": " + activity.getClass().getName());
        System.out.println("[start]   texts: " + AppStart.visibleTexts(activity.getWindow().getDecorView()));
        System.out.println("[start]   png:   " + png);
      });
      for (FakeBackend.Request r : backend.received()) System.out.println("[start] backend got " + r.method + " " + r.path + " " + r.query);
    }
  }
}
