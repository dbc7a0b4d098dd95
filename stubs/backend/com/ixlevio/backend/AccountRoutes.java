// Backend stand-in, the account: sign-in by phone + OTP or login id + password, password reset and
// change, the signed-in user (profile, units, timezone, language, access restriction), notifications,
// in-app campaigns and the landing configuration (feature gates, third-party links, contact info).
// Paths as api.AccountApi / api.ApiService declare them (verify_otp, notifications, notification_filters and
// in_app_campaigns/* among them).
// Tables: "users" {id, login_id, password, name, phone_number{id, number, otp_verified}, timezone,
// distance_unit, language, access_schedule{accessible, start_time, end_time, time_to_refresh}},
// "phones" {id, number}, "notifications" {id, title, description, kind, deeplink, time_stamp},
// "campaigns" {id, title, description, trigger_screens, number_of_sessions, cta, active}, "feature_gates" {name},
// "third_party_links" {...}, "contact_info" {...}, "regions" {id, name, flag_url}, "timezones"/"distance_units" {name},
// "locales" {language_code, language_name}, "country_codes" {name, calling_code, country_code}, "banners" {id, name, image_path, deep_link}, "product_cards", "notification_sounds" {sound},
// "buy_device_info" {amazon_link, customer_care_number, customer_care_email}, "partner_preferences" {device_addition_b2c};
// the app writes "fcm_devices" and "notification_events". Phone numbers are kept with the calling code of the country sent.
// An OTP it issues is written to the log (System.out) as "[AccountRoutes] OTP for NUMBER: CODE".
package com.ixlevio.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes implements FakeBackend.Routes {
  private static final SecureRandom RANDOM = new SecureRandom();
  private final BackendState state;
  /** number (with country code) or user id -> the OTP last issued for it */
  private final Map<String, String> otps = new ConcurrentHashMap<>();
  /** auth token -> user record */
  private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

  public AccountRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend backend) {
    backend.route("POST", "phone_login", r -> {
      String phone = r.query.getOrDefault("phone_number", "");
      if (phone.isEmpty()) return new FakeBackend.Response(422, Map.of("message", "Phone number is required"));
      Map<String, Object> p = phone(dialled(r.query.get("country_code"), phone));
      issueOtp(String.valueOf(p.get("number")));
      return map("cluster_url", backend.url(), "data",
          map("message", "OTP sent to " + p.get("number"), "number", p.get("number"), "phone_id", p.get("id")));
    });
    backend.route("GET", "country_codes", r -> {
      // {name, calling_code, country_code}; the asked region's country first (the app selects the first)
      List<Map<String, Object>> codes = new ArrayList<>(state.table("country_codes"));
      codes.sort(java.util.Comparator.comparing(c -> !String.valueOf(c.get("country_code")).equals(r.query.get("country_code"))));
      return codes;
    });
    backend.route("POST", "phone_numbers", r -> {
      Map<String, Object> p = phone(dialled(r.query.get("country_code"), r.query.getOrDefault("number", "")));
      return map("success", true, "phone_id", p.get("id"), "number", p.get("number"), "message", "Phone number added");
    });
    backend.route("POST", "phone_numbers/{id}/send_otp", r -> {
      Map<String, Object> p = byId("phones", r.pathParams.get("id"));
      if (p == null) return new FakeBackend.Response(404, map("success", false, "message", "Unknown phone"));
      issueOtp(String.valueOf(p.get("number")));
      return map("success", true, "phone_id", p.get("id"), "number", p.get("number"), "message", "OTP sent");
    });
    backend.route("POST", "verify_otp", r -> {
      Map<String, Object> p = byId("phones", r.query.get("phone_id"));
      String number = p == null ? null : String.valueOf(p.get("number"));
      if (number == null || !consumeOtp(number, r.query.get("otp"))) {
        return new FakeBackend.Response(422, map("success", false, "message", "Invalid OTP"));
      }
      Map<String, Object> user = find("users", "login_id", number);
      boolean signUp = user == null;
      if (signUp) {
        user = state.insert("users", map("login_id", number, "name", number,
            "phone_number", map("id", p.get("id"), "number", number, "otp_verified", true)));
      }
      return map("is_sign_up", signUp, "user", signIn(user));
    });
    backend.route("POST", "email_login", r -> {
      Map<String, Object> c = body(r);
      Map<String, Object> user = find("users", "login_id", c.get("login_id"));
      if (user == null || user.get("password") == null || !user.get("password").equals(c.get("password"))) {
        return new FakeBackend.Response(401, map("data", map("success", false), "message", "Invalid login id or password"));
      }
      return map("cluster_url", backend.url(), "data", map("success", true, "user", signIn(user)));
    });
    backend.route("GET", "token_exists", r -> {
      Map<String, Object> user = sessions.get(String.valueOf(r.query.get("authentication_token")));
      return map("cluster_url", user == null ? null : backend.url(), "data", map("success", user != null, "user", user));
    });
    backend.route("POST", "forgot_password/generate_otp", r -> {
      Map<String, Object> b = body(r);
      String phone = String.valueOf(b.getOrDefault("country_code", "")) + b.getOrDefault("phone_number", "");
      Map<String, Object> user = b.get("email") != null ? find("users", "email", b.get("email"))
          : state.table("users").stream().filter(u -> phone.equals(phoneOf(u))).findFirst().orElse(null);
      if (user == null) return new FakeBackend.Response(404, map("success", false, "message", "No such user"));
      issueOtp(String.valueOf(user.get("id")));
      Map<String, Object> reply = map("success", true, "message", "OTP sent", "data", map("user_id", String.valueOf(user.get("id")),
          "phone_number", phoneOf(user)));
      // Signed out (AccountApi): the reply comes with the user's cluster.
      return user(r) == null ? map("cluster_url", backend.url(), "data", reply) : reply;
    });
    backend.route("POST", "forgot_password/verify_otp", r -> {
      Map<String, Object> b = body(r);
      String userId = idOf(b.get("user_id"));
      if (!consumeOtp(userId, String.valueOf(b.get("otp")))) {
        return new FakeBackend.Response(422, map("success", false, "message", "Invalid OTP"));
      }
      otps.put("reset:" + userId, "verified");
      return map("success", true, "message", "OTP verified", "data", map("user_id", userId));
    });
    backend.route("POST", "reset_password", r -> {
      Map<String, Object> b = body(r);
      String userId = String.valueOf(((Number) b.getOrDefault("user_id", 0)).longValue());
      Map<String, Object> user = otps.remove("reset:" + userId) == null ? null : byId("users", userId);
      if (user == null) return new FakeBackend.Response(422, map("success", false, "message", "Reset link expired"));
      user.put("password", b.get("password"));
      return map("success", true, "message", "Password changed");
    });
    backend.route("POST", "logout_account", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      // Every session of the user ends; this device goes on with a fresh token.
      sessions.values().removeIf(u -> u == user);
      return map("success", true, "message", "Signed out of other devices", "data", map("token", signIn(user).get("authentication_token")));
    });
    backend.route("POST", "change_password", r -> {
      Map<String, Object> user = user(r);
      Map<String, Object> b = body(r);
      if (user == null) return unauthorized();
      if (user.get("password") != null && !user.get("password").equals(b.get("current_password"))) {
        return new FakeBackend.Response(422, map("success", false, "message", "Current password is wrong"));
      }
      user.put("password", b.get("password"));
      return map("success", true, "message", "Password changed");
    });
    backend.route("GET", "users/self", r -> user(r) == null ? unauthorized() : user(r));
    backend.route("DELETE", "users/self", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      state.table("users").remove(user);
      sessions.values().removeIf(u -> u == user);
      return map("success", true);
    });
    backend.route("PUT", "users/region", r -> update(r, "region_id", r.query.get("region_id")));
    backend.route("GET", "regions", r -> state.table("regions"));
    backend.route("GET", "timezones", r -> map("timezones", names("timezones")));
    backend.route("GET", "distance_units", r -> map("data", names("distance_units")));
    backend.route("GET", "locales", r -> state.table("locales"));
    backend.route("GET", "legal_agreements/show", r -> {
      Map<String, Object> user = user(r);
      return user == null ? unauthorized() : map("show_agreement", !Boolean.TRUE.equals(user.get("consent_given")));
    });
    backend.route("POST", "legal_agreements/consent", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      user.put("consent_given", true);
      user.put("consent_device", body(r));
      return map("success", true);
    });
    backend.route("POST", "app_ratings", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      Map<String, Object> rating = body(r);
      rating.put("user_id", user.get("id"));
      return state.insert("app_ratings", rating);
    });
    // The signed-in user's phone book (ContactSyncManager): each upload replaces what that user sent before.
    backend.route("POST", "contacts", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      Object sent = body(r).get("contacts");
      state.table("contacts").removeIf(c -> user.get("id").equals(c.get("user_id")));
      int count = 0;
      if (sent instanceof List) for (Object o : (List<?>) sent) {
        if (!(o instanceof Map)) continue;
        Map<String, Object> contact = new LinkedHashMap<>();
        ((Map<?, ?>) o).forEach((k, v) -> contact.put(String.valueOf(k), v));
        contact.put("user_id", user.get("id"));
        state.insert("contacts", contact);
        count++;
      }
      return map("success", true, "count", count);
    });
    backend.route("POST", "fcm_devices", r -> {
      Map<String, Object> device = body(r);
      state.table("fcm_devices").removeIf(d -> d.get("mac_address") != null && d.get("mac_address").equals(device.get("mac_address")));
      return state.insert("fcm_devices", device);
    });
    backend.route("DELETE", "fcm_devices/{device_id}", r -> {
      boolean removed = state.table("fcm_devices").removeIf(d -> r.pathParams.get("device_id").equals(d.get("mac_address")));
      return map("success", removed);
    });
    // Each pushed notification's events as the device sends them, with its device id.
    backend.route("POST", "notification_events", r -> {
      Map<String, Object> b = body(r);
      Object sent = b.get("notifications");
      int count = 0;
      if (sent instanceof List) for (Object o : (List<?>) sent) {
        Map<String, Object> event = new LinkedHashMap<>();
        ((Map<?, ?>) o).forEach((k, v) -> event.put(String.valueOf(k), v));
        event.put("device_identifier", b.get("device_identifier"));
        state.insert("notification_events", event);
        count++;
      }
      return map("success", true, "count", count);
    });
    // The fleet type and size a new user picks (onboarding), kept on the user.
    backend.route("POST", "onboard", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      user.put("fleet_type", body(r).get("fleet_type"));
      user.put("fleet_size", body(r).get("fleet_size"));
      return map("success", true);
    });
    backend.route("GET", "notification_sounds", r -> map("success", true, "data", state.table("notification_sounds")));
    backend.route("POST", "selected_notification_sound", r -> {
      Map<String, Object> b = body(r);
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      user.put("sound_" + b.get("alert_type"), b.get("sound"));
      return map("success", true);
    });
    backend.route("GET", "dashboard_banners", r -> map("banners", state.table("banners"), "show_static_banners", false));
    backend.route("GET", "dynamic_cards", r -> map());
    backend.route("GET", "product_cards", r -> state.table("product_cards"));
    backend.route("GET", "product_video", r -> map());
    backend.route("GET", "show_installation_card", r -> {
      Map<String, Object> user = user(r);
      return user == null ? unauthorized() : map("data", map("show_installation_card", !Boolean.TRUE.equals(user.get("device_installed"))));
    });
    backend.route("PUT", "users/self", r -> {
      Map<String, Object> user = user(r);
      if (user == null) return unauthorized();
      for (Map.Entry<String, Object> e : body(r).entrySet()) {
        if (!e.getKey().equals("id") && !e.getKey().equals("authentication_token") && e.getValue() != null) user.put(e.getKey(), e.getValue());
      }
      return map("success", true, "data", user);
    });
    backend.route("PUT", "users/timezone", r -> update(r, "timezone", r.query.get("timezone")));
    backend.route("PUT", "users/distance_unit", r -> {
      // The app sends the unit's position in the distance_units list; the reply names the unit.
      Object index = body(r).get("distance_unit");
      List<Object> units = names("distance_units");
      int i = index instanceof Number ? ((Number) index).intValue() : -1;
      if (i < 0 || i >= units.size()) return new FakeBackend.Response(422, map("success", false, "message", "Unknown unit"));
      Object result = update(r, "distance_unit", units.get(i));
      return result instanceof FakeBackend.Response ? result : map("success", true, "data", units.get(i));
    });
    backend.route("PUT", "user_language", r -> update(r, "language", body(r).get("language")));
    backend.route("GET", "users/self/restrictions", r -> {
      Map<String, Object> user = user(r);
      return user == null ? unauthorized() : map("access_schedule", user.get("access_schedule"));
    });
    backend.route("GET", "notification_count", r -> {
      long since = Long.parseLong(r.query.getOrDefault("timestamp", "0"));
      return map("count", state.table("notifications").stream()
          .filter(n -> ((Number) n.getOrDefault("time_stamp", 0L)).longValue() > since).count());
    });
    backend.route("GET", "notifications", r -> {
      String kind = r.query.get("filter_key");
      List<Map<String, Object>> all = new ArrayList<>();
      for (Map<String, Object> n : state.table("notifications")) {
        if (kind == null || kind.isEmpty() || kind.equals(n.get("kind"))) all.add(n);
      }
      all.sort((a, b) -> Long.compare(((Number) b.getOrDefault("time_stamp", 0L)).longValue(),
          ((Number) a.getOrDefault("time_stamp", 0L)).longValue()));
      int from = Math.min(all.size(), Integer.parseInt(r.query.getOrDefault("start_index", "0")));
      int size = Integer.parseInt(r.query.getOrDefault("page_size", "20"));
      return map("success", true, "data", all.subList(from, Math.min(all.size(), from + size)), "total", all.size());
    });
    backend.route("GET", "notification_filters", r -> {
      List<Object> kinds = new ArrayList<>();
      for (Map<String, Object> n : state.table("notifications")) {
        Object kind = n.get("kind");
        if (kind != null && kinds.stream().noneMatch(k -> kind.equals(((Map<?, ?>) k).get("key")))) kinds.add(map("key", kind, "display_name", kind));
      }
      return map("success", true, "data", kinds);
    });
    backend.route("GET", "in_app_campaigns/active", r -> {
      for (Map<String, Object> c : state.table("campaigns")) if (Boolean.TRUE.equals(c.get("active"))) return c;
      return new FakeBackend.Response(204, ""); // none active: no body
    });
    backend.route("PUT", "in_app_campaigns/{id}", r -> {
      Map<String, Object> c = byId("campaigns", r.pathParams.get("id"));
      if (c == null) return new FakeBackend.Response(404, map("success", false));
      c.put("active", body(r).get("active"));
      return map("success", true);
    });
    backend.route("GET", "feature_gates", r -> {
      List<Object> names = new ArrayList<>();
      for (Map<String, Object> f : state.table("feature_gates")) names.add(f.get("name"));
      return map("features", names);
    });
    backend.route("GET", "third_party_links", r -> map("success", true, "data", state.latest("third_party_links")));
    backend.route("GET", "contact_info", r -> state.latest("contact_info"));
    backend.route("GET", "buy_device_info", r -> map("data", state.latest("buy_device_info")));
    backend.route("GET", "partner_preferences", r -> state.table("partner_preferences").isEmpty() ? map() : state.latest("partner_preferences"));
  }

  private Map<String, Object> phone(String number) {
    Map<String, Object> p = find("phones", "number", number);
    return p != null ? p : state.insert("phones", map("number", number));
  }

  /** The number as the app shows it: the calling code of the country the app names ("IN" -> "+91", a code as sent), then the number. */
  private String dialled(String country, String number) {
    Map<String, Object> known = find("country_codes", "country_code", country);
    return (known != null ? known.get("calling_code") : country == null ? "" : country) + number;
  }

  private void issueOtp(String key) {
    String otp = String.format("%04d", RANDOM.nextInt(10000));
    otps.put(key, otp);
    System.out.println("[AccountRoutes] OTP for " + key + ": " + otp);
  }

  private boolean consumeOtp(String key, String otp) {
    return otp != null && otps.remove(key, otp);
  }

  private Map<String, Object> signIn(Map<String, Object> user) {
    String token = token();
    user.put("authentication_token", token);
    sessions.put(token, user);
    return user;
  }

  /** The user whose token the request carries: a session begun here, or a user record holding that token. */
  private Map<String, Object> user(FakeBackend.Request r) {
    String token = r.header("Authorization");
    return token == null ? null : sessions.containsKey(token) ? sessions.get(token) : find("users", "authentication_token", token);
  }

  private Object update(FakeBackend.Request r, String key, Object value) {
    Map<String, Object> user = user(r);
    if (user == null) return unauthorized();
    user.put(key, value);
    return map("success", true, "message", key + " updated");
  }

  private static FakeBackend.Response unauthorized() {
    return new FakeBackend.Response(401, map("success", false, "message", "Not signed in"));
  }

  private static Object phoneOf(Map<String, Object> user) {
    Object p = user.get("phone_number");
    return p instanceof Map ? ((Map<?, ?>) p).get("number") : null;
  }

  private List<Object> names(String table) {
    List<Object> names = new ArrayList<>();
    for (Map<String, Object> row : state.table(table)) names.add(row.get("name"));
    return names;
  }

  private Map<String, Object> find(String table, String key, Object value) {
    for (Map<String, Object> row : state.table(table)) if (value != null && value.equals(row.get(key))) return row;
    return null;
  }

  private Map<String, Object> byId(String table, String id) {
    for (Map<String, Object> row : state.table(table)) if (String.valueOf(row.get("id")).equals(id)) return row;
    return null;
  }

  @SuppressWarnings("unchecked")
  /** An id as the app sends it: JSON numbers arrive as doubles (1.0), ids are kept as "1". */
  private static String idOf(Object id) {
    return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
  }

  private static Map<String, Object> body(FakeBackend.Request r) {
    Map<String, Object> b = r.body == null || r.body.isEmpty() ? null : r.body(Map.class);
    return b == null ? new LinkedHashMap<>() : b;
  }

  private static String token() {
    return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
  }

  private static Map<String, Object> map(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
}
