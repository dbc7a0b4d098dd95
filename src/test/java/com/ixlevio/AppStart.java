package com.ixlevio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlevio.backend.FakeBackend;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Starts the app the way Android does, under Robolectric: the manifest's Application exists
 * already; the launcher is resolved from the manifest and each activity the app starts next is
 * followed. An activity started for a result hands its result back to its caller when it finishes
 * (onActivityResult before the caller resumes), as Android does.
 */
public final class AppStart {
  /** Where the app reads its server (app/settings/ServerConfig.kt): "MyPrefs", base_server_endpoint. */
  public static void pointAppAt(FakeBackend backend) {
    awaitSignOuts(); // a sign-out still running would clear what this writes
    RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        .edit().putString("base_server_endpoint", backend.url()).commit();
    // The device is online (Robolectric's active network has no capabilities of its own).
    android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
    android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    resetProcess();
  }

  /**
   * The app's process-wide singletons, built lazily by their getInstance(). Each test is a new
   * process with a new Application: none of them may keep an earlier test's Application (its prefs,
   * its server, its signed-in user) or its screens (subscribers of the default EventBus).
   */
  private static final String[] SINGLETONS = {
    "app.settings.ServerConfig", "vehicle.manager.VehicleFragmentDataManager",
    "app.landing.managers.FeatureManager", "app.vehicleicon.VehicleIconManager",
    "documents.DocumentDataManager", "maintenance.reminder.data.ZenteRaDataManager",
    "vt.VTLookupDataManager", "app.drivers.DriversDataManager", "app.drivers.VehicleStateDataManager",
    "app.access.PartnerPreferencesManager", "app.access.PermissionsManager",
    "app.drivers.SensorDataManager", "app.landing.managers.UserProfileDataManager", "org.greenrobot.eventbus.EventBus",
  };

  /** Drops each singleton (the static field of its own type), as a new process starts without them. */
  public static void resetProcess() {
    awaitSignOuts();
    try {
      for (String name : SINGLETONS) {
        Class<?> c = Class.forName(name);
        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
          if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c
              && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
            f.setAccessible(true);
            f.set(null, null);
          }
        }
      }
      // the restriction manager (a final instance) starts a session again; no start waits for a manager
      app.restriction.UserRestrictionManager.Companion.getINSTANCE().reset();
      java.lang.reflect.Field waiting = startup.AppInitializer.class.getDeclaredField("waitingFor");
      waiting.setAccessible(true);
      ((java.util.Set<?>) waiting.get(startup.AppInitializer.INSTANCE)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * An earlier test's sign-out (UserUtil.logout, run on a background dispatcher after a 401) may
   * still be running, or a request of the app's signed-in client still be under way (its
   * SessionAuthInterceptor signs out on a 401); a sign-out clears whatever session is saved, so
   * these end before this test saves one. Other requests (images, other hosts) sign nobody out.
   * A test that signs out calls it before it ends: the sign-out clears the prefs of the app then
   * current (PrefsStore), which may be the next test's.
   */
  public static void awaitSignOuts() {
    long deadline = System.currentTimeMillis() + 10000;
    boolean waited = false;
    while (System.currentTimeMillis() < deadline && Thread.getAllStackTraces().values().stream().anyMatch(
        stack -> java.util.Arrays.stream(stack).anyMatch(f -> f.getClassName().startsWith("app.common.UserUtil$logout")
            || f.getClassName().equals("app.network3.SessionAuthInterceptor")))) {
      waited = true;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    if (waited) System.out.println("[start] waited for an earlier sign-out");
  }

  /** The last intent the app started that no activity of the manifest takes (null if none). */
  public static Intent unresolved;

  public interface ScreenListener {
    void onScreen(int n, Activity activity) throws Exception;
  }

  private static final class Frame {
    final ActivityController<? extends Activity> controller;
    final Intent intent;
    final int requestCode; // the caller's request code, -1 when not started for a result

    Frame(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
      this.controller = controller;
      this.intent = intent;
      this.requestCode = requestCode;
    }
  }

  /** Runs up to maxScreens screens; returns the activity shown last. */
  public static Activity run(int maxScreens, ScreenListener listener) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in " + app.getPackageName());
    Deque<Frame> back = new ArrayDeque<>();
    unresolved = null;
    Frame current = new Frame(Robolectric.buildActivity(activityClass(launch), launch).setup(), launch, -1);
    for (int n = 1; ; n++) {
      settle(current.controller.get(), n == 1 ? 15000 : 5000);
      Activity activity = current.controller.get();
      listener.onScreen(n, activity);
      if (n == maxScreens) return activity;
      ShadowActivity shadow = shadowOf(activity);
      IntentForResult next = shadow.getNextStartedActivityForResult();
      if (next != null) {
        ResolveInfo target = pm.resolveActivity(next.intent, 0);
        if (target == null) {
          unresolved = next.intent;
          System.out.println("[start] leaves the app: " + next.intent);
          return activity;
        }
        next.intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        System.out.println("[start] -> " + next.intent + (next.requestCode >= 0 ? " for result " + next.requestCode : ""));
        // as Android does: pause the current one, show the next, then stop (and destroy if finished)
        current.controller.pause();
        Frame started = new Frame(Robolectric.buildActivity(activityClass(next.intent), next.intent).setup(), next.intent, next.requestCode);
        current.controller.stop();
        if (activity.isFinishing()) current.controller.destroy();
        else back.push(current);
        current = started;
      } else if (activity.isFinishing() && !back.isEmpty()) {
        Frame caller = back.pop();
        System.out.println("[start] <- back to " + caller.controller.get().getClass().getName()
            + (current.requestCode >= 0 ? " with result " + shadow.getResultCode() : ""));
        current.controller.pause();
        caller.controller.restart();
        if (current.requestCode >= 0) {
          shadowOf(caller.controller.get()).receiveResult(current.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        caller.controller.resume();
        current.controller.stop().destroy();
        current = caller;
      } else {
        return activity;
      }
    }
  }

  /** Runs posted and delayed work, and waits (real time) for network results posted back. */
  /** The launcher screen always moves on, so it gets longer (a loaded machine answers its start requests late). */
  private static void settle(Activity activity, long waitMs) throws InterruptedException {
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    long deadline = System.currentTimeMillis() + waitMs;
    while (System.currentTimeMillis() < deadline
        && shadowOf(activity).peekNextStartedActivityForResult() == null && !activity.isFinishing()) {
      Thread.sleep(10);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
    return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
  }

  /** Texts of the shown TextViews (buttons included) and of the Compose semantics trees. */
  public static List<String> visibleTexts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    out.addAll(ComposeTexts.collect(root));
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
  }
}
