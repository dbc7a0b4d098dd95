// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// only the members the app calls. Values live in memory: the defaults from the app's XML
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>) and the values a fetch brings; there
// is no Remote Config server, so a fetch completes successfully with no new values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> activeValues = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Reads the defaults from an XML resource of the running application. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> read = new HashMap<>();
    try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
      String tag = null, key = null, value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) key = parser.getText();
          else if ("value".equals(tag)) value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            read.put(key, value == null ? "" : value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(read);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> fetch() {
    return Tasks.forResult(null);
  }

  public synchronized long getLong(String key) {
    String value = activeValues.containsKey(key) ? activeValues.get(key) : defaults.get(key);
    if (value == null) return 0L;
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  private static Context application() throws Exception {
    // The real SDK takes the context from FirebaseApp; this stand-in asks the framework for the
    // running application.
    return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
  }
}
