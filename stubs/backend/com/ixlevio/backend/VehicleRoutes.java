// Backend stand-in, vehicles: vehicle list (paged, filtered, searched), vehicle detail and last
// location, device details, icons, ETA, nearest vehicles, share-location links, reset (OTA) and
// mobilize/immobilize requests, Evvelin OTPs. Vehicles are the records of the "vehicles" table, shaped
// as the app's VehicleDataModel JSON (id, number, state, expired, has_gps, vehicle_movement_status,
// location {lat, long, ...}, icon_details ...); tests and the start command insert them. The account's vehicle states
// (labels) are the "vehicle_states" records {id, name}. Requests that
// would reach a device are only recorded (tables "mobilization_requests", "ota_commands").
package com.ixlevio.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VehicleRoutes implements FakeBackend.Routes {
  private static final SecureRandom RANDOM = new SecureRandom();
  /** Used for an ETA when the vehicle is standing still (km/h). */
  static final double DEFAULT_ROAD_SPEED_KMH = 40;

  private final BackendState state;

  public VehicleRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend b) {
    b.route("GET", "vehicles", r -> page(filter(r.query), r.query));
    // Vehicle filters: sub-users, vehicle groups (each {id, name, sub_user_id}) and vehicles (with
    // sub_user_id, vehicle_group_id), narrowed by the ids the app sends, as {value, display}.
    b.route("POST", "sub_user_filters/{id}", r -> options("sub_users", r.body(Map.class), "name"));
    b.route("POST", "vehicle_group_filters/{id}", r -> options("vehicle_groups", r.body(Map.class), "name"));
    b.route("POST", "vehicle_filters/{id}", r -> options("vehicles", r.body(Map.class), "number"));
    b.route("GET", "vehicles/empty_state", r -> Map.of("components", state.table("vehicle_empty_state")));
    b.route("GET", "vehicles/expiring", r -> {
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> v : state.table("vehicles")) {
        if (Boolean.TRUE.equals(v.get("expiring"))) out.add(idAndNumber(v));
      }
      return Map.of("data", out);
    });
    b.route("GET", "vehicles/status_counts", r -> statusCounts());
    b.route("GET", "vehicles/batch", r -> {
      List<Object> out = new ArrayList<>();
      for (String id : r.query.getOrDefault("ids[]", "").split(",")) {
        Map<String, Object> v = id.isEmpty() ? null : vehicle(id);
        if (v != null) out.add(Map.of("data", v));
      }
      return out;
    });
    b.route("GET", "vehicles/{id}", r -> wrap(vehicle(r.pathParams.get("id"))));
    b.route("GET", "vehicle_track/{vehicle_id}", r -> wrap(vehicle(r.pathParams.get("vehicle_id"))));
    b.route("GET", "trucks/{vehicle_id}", r -> vehicle(r.pathParams.get("vehicle_id")));
    b.route("GET", "trucks/{vehicle_id}/device_details", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      return v == null ? notFound() : Map.of("data", v.getOrDefault("device", Map.of()));
    });
    b.route("PUT", "trucks/{vehicle_id}/display_number", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      if (v == null) return notFound();
      v.put("display_number", r.body(Map.class).get("display_number"));
      return Map.of("message", "Display number updated");
    });
    // The km driven since the subscription expired (expires_at, s): the vehicle's track points ("track_points") from then on.
    b.route("GET", "trucks/{vehicle_id}/distance_since_expiry", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      if (v == null) return notFound();
      long since = v.get("expires_at") instanceof Number ? ((Number) v.get("expires_at")).longValue() : Long.MAX_VALUE;
      double km = 0;
      double[] last = null;
      List<Map<String, Object>> points = new ArrayList<>();
      for (Map<String, Object> p : state.table("track_points")) {
        if (num(p.get("vehicle_id")).equals(num(v.get("id"))) && ((Number) p.get("time")).longValue() >= since) points.add(p);
      }
      points.sort(Comparator.comparingLong(p -> ((Number) p.get("time")).longValue()));
      for (Map<String, Object> p : points) {
        double[] at = {((Number) p.get("latitude")).doubleValue(), ((Number) p.get("longitude")).doubleValue()};
        if (last != null) km += distanceKm(last[0], last[1], at[0], at[1]);
        last = at;
      }
      return Map.of("distance_travelled_with_unit", Map.of("value", km, "unit", "km"));
    });
    b.route("GET", "vehicle_states", r -> Map.of("success", true, "data", state.table("vehicle_states")));
    b.route("GET", "truck_icons", r -> Map.of("data", state.table("truck_icons")));
    b.route("PUT", "truck_icons/user", r -> {
      Map<String, Object> icon = iconOf(r.body(Map.class));
      for (Map<String, Object> v : state.table("vehicles")) v.put("icon_details", icon);
      return Map.of("success", true, "data", icon);
    });
    b.route("PUT", "trucks/{vehicle_id}/icon", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      if (v == null) return notFound();
      Map<String, Object> icon = iconOf(r.body(Map.class));
      v.put("icon_details", icon);
      return Map.of("success", true, "data", icon);
    });
    // Duties: the companies (table "companies": id, name) and the vehicle's active duty.
    b.route("GET", "companies", r -> state.table("companies"));
    b.route("POST", "trucks/{vehicle_id}/duty", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      if (v == null) return notFound();
      for (Map<String, Object> c : state.table("companies")) {
        if (num(c.get("id")).equals(r.query.get("company_id"))) {
          v.put("active_duty", c);
          return Map.of("success", true);
        }
      }
      return Map.of("success", false);
    });
    b.route("DELETE", "trucks/{vehicle_id}/duty", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      if (v == null) return notFound();
      v.remove("active_duty");
      return Map.of("success", true);
    });
    b.route("GET", "trucks/{vehicle_id}/eta", r -> {
      Map<String, Object> v = vehicle(r.pathParams.get("vehicle_id"));
      double[] from = v == null ? null : latLng(v);
      if (from == null) return notFound();
      double lat = Double.parseDouble(r.query.get("latitude"));
      double lng = Double.parseDouble(r.query.get("longitude"));
      double km = distanceKm(from[0], from[1], lat, lng);
      double kmh = speedKmh(v) > 0 ? speedKmh(v) : DEFAULT_ROAD_SPEED_KMH;
      Map<String, Object> eta = new LinkedHashMap<>();
      eta.put("polyline_points", encodePolyline(new double[][] {from, {lat, lng}}));
      eta.put("eta", Math.round(km / kmh * 3600));
      eta.put("distance", Map.of("value", km, "unit", "km"));
      return eta;
    });
    b.route("GET", "nearest_vehicles", r -> {
      double lat = Double.parseDouble(r.query.get("latitude"));
      double lng = Double.parseDouble(r.query.get("longitude"));
      double radius = Double.parseDouble(r.query.getOrDefault("radius", "5"));
      List<Map<String, Object>> near = new ArrayList<>();
      for (Map<String, Object> v : state.table("vehicles")) {
        double[] at = latLng(v);
        if (at == null) continue;
        double km = distanceKm(lat, lng, at[0], at[1]);
        if (km > radius) continue;
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("id", v.get("id"));
        loc.put("vehicle_number", v.get("number"));
        loc.put("lat", String.valueOf(at[0]));
        loc.put("long", String.valueOf(at[1]));
        loc.put("distance_with_unit", Map.of("value", km, "unit", "km"));
        loc.put("time", (int) Math.round(km / DEFAULT_ROAD_SPEED_KMH * 3600));
        loc.put("icon_details", v.get("icon_details"));
        loc.put("polyline_points", encodePolyline(new double[][] {at, {lat, lng}}));
        near.add(loc);
      }
      near.sort(Comparator.comparingDouble(m -> ((Number) ((Map<?, ?>) m.get("distance_with_unit")).get("value")).doubleValue()));
      return near;
    });
    b.route("GET", "trucks/{vehicle_id}/temporary_tracking_url", r -> {
      if (vehicle(r.pathParams.get("vehicle_id")) == null) return notFound();
      String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
      Map<String, Object> link = new LinkedHashMap<>();
      link.put("vehicle_id", Long.parseLong(r.pathParams.get("vehicle_id")));
      link.put("expires_at", Long.parseLong(r.query.getOrDefault("duration", "0")));
      link.put("url", b.url() + "share/" + token);
      state.insert("share_links", link);
      return Map.of("url", link.get("url"));
    });
    b.route("POST", "vehicle/{vehicle_unique_id}/mobilize", r -> request(r.pathParams.get("vehicle_unique_id"), true));
    b.route("POST", "vehicle/{vehicle_unique_id}/immobilize", r -> request(r.pathParams.get("vehicle_unique_id"), false));
    b.route("GET", "trucks/{vehicle_id}/mobilization_request_status", r -> {
      Map<String, Object> last = null;
      for (Map<String, Object> m : state.table("mobilization_requests")) {
        if (String.valueOf(m.get("vehicle_id")).equals(r.pathParams.get("vehicle_id"))) last = m;
      }
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("mobilization_request_status", last == null ? null : 1);
      data.put("mobilized", last == null ? null : (Boolean.TRUE.equals(last.get("mobilized")) ? 1 : 0));
      return Map.of("data", data);
    });
    b.route("GET", "mobilization_requests/{vehicle_unique_id}", r -> {
      List<Map<String, Object>> mine = new ArrayList<>();
      for (Map<String, Object> m : state.table("mobilization_requests")) {
        if (String.valueOf(m.get("vehicle_id")).equals(r.pathParams.get("vehicle_unique_id"))) mine.add(0, m);
      }
      int size = Integer.parseInt(r.query.getOrDefault("size", "50"));
      int from = (Integer.parseInt(r.query.getOrDefault("page", "1")) - 1) * size;
      return Map.of("data", mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
    });
    b.route("POST", "ota_commands", r -> {
      Map<?, ?> body = r.body(Map.class);
      Object id = body.get("vehicle_id");
      if (id == null || vehicle(String.valueOf(((Number) id).longValue())) == null) return notFound();
      state.insert("ota_commands", Map.of("vehicle_id", ((Number) id).longValue(), "created_at", System.currentTimeMillis() / 1000));
      return Map.of("success", true, "data", Map.of("vehicle_id", ((Number) id).longValue()));
    });
    b.route("GET", "trucks/{vehicle_id}/dtc_faults", r -> {
      List<Map<String, Object>> faults = new ArrayList<>();
      for (Map<String, Object> f : state.table("dtc_faults")) {
        if (String.valueOf(f.get("vehicle_id")).equals(r.pathParams.get("vehicle_id"))) faults.add(f);
      }
      return Map.of("success", true, "data", faults);
    });
    b.route("POST", "trucks/{vehicle_id}/evvelin", r -> {
      if (vehicle(r.pathParams.get("vehicle_id")) == null) return notFound();
      String otp = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
      state.insert("evvelin_requests", Map.of("vehicle_id", r.pathParams.get("vehicle_id"), "otp", otp));
      return Map.of("success", true, "data", Map.of("evvelin_otp", otp));
    });
  }

  /**
   * The vehicles matching the query: "status" (movement status code), "state", "expired", "has_gps"
   * and "search" (part of the number, case and spaces ignored).
   */
  List<Map<String, Object>> filter(Map<String, String> q) {
    List<Map<String, Object>> out = new ArrayList<>();
    String search = q.containsKey("search") ? normalize(q.get("search")) : null;
    for (Map<String, Object> v : state.table("vehicles")) {
      if (q.containsKey("status") && !q.get("status").equals(String.valueOf(movementStatus(v)))) continue;
      if (q.containsKey("state") && !q.get("state").equals(num(v.get("state")))) continue;
      if (q.containsKey("expired") && !q.get("expired").equals(String.valueOf(v.get("expired")))) continue;
      if (q.containsKey("has_gps") && !q.get("has_gps").equals(String.valueOf(v.get("has_gps")))) continue;
      if (search != null && !normalize(String.valueOf(v.get("number"))).contains(search)) continue;
      out.add(v);
    }
    return out;
  }

  /**
   * The rows of a filter table as {value: id, display}. A row is kept when the request names no ids
   * or names its sub-user (sub_user_ids) and, for vehicles, its group (vehicle_group_ids).
   */
  private Map<String, Object> options(String table, Map<?, ?> body, String displayKey) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> row : state.table(table)) {
      if (!table.equals("sub_users") && !allowed(body, "sub_user_ids", row.get("sub_user_id"))) continue;
      if (table.equals("vehicles") && !allowed(body, "vehicle_group_ids", row.get("vehicle_group_id"))) continue;
      Map<String, Object> o = new LinkedHashMap<>();
      o.put("value", num(row.get("id")));
      o.put("display", row.get(displayKey));
      out.add(o);
    }
    return Map.of("data", out);
  }

  private static boolean allowed(Map<?, ?> body, String idsKey, Object id) {
    Object ids = body == null ? null : body.get(idsKey);
    if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) return true;
    for (Object i : (List<?>) ids) if (num(i).equals(num(id))) return true;
    return false;
  }

  /** One page ("page" from 1, "size"), with the total, as {data, total, page, size}. */
  static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> q) {
    int size = Integer.parseInt(q.getOrDefault("size", "20"));
    int page = Integer.parseInt(q.getOrDefault("page", "1"));
    int from = Math.min((page - 1) * size, rows.size());
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("data", rows.subList(from, Math.min(from + size, rows.size())));
    out.put("total", rows.size());
    out.put("page", page);
    out.put("size", size);
    return out;
  }

  private Object request(String vehicleId, boolean mobilize) {
    if (vehicle(vehicleId) == null) return notFound();
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("vehicle_id", Long.parseLong(vehicleId));
    m.put("mobilized", mobilize);
    m.put("status", "submitted");
    long now = System.currentTimeMillis() / 1000;
    m.put("created_at", now);
    m.put("updated_at", now);
    state.insert("mobilization_requests", m);
    return Map.of();
  }

  private Map<String, Object> vehicle(String id) {
    for (Map<String, Object> v : state.table("vehicles")) {
      if (num(v.get("id")).equals(id)) return v;
    }
    return null;
  }

  /**
   * The vehicles grouped by the app's movement status keys ("all" holds every vehicle): expired
   * ones under subscription_expired, those without GPS under no_device, the rest by their status.
   */
  private List<Map<String, Object>> statusCounts() {
    Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
    groups.put("all", new ArrayList<>());
    for (Map<String, Object> v : state.table("vehicles")) {
      groups.get("all").add(idAndNumber(v));
      String key;
      if (Boolean.TRUE.equals(v.get("expired"))) key = "subscription_expired";
      else if (Boolean.FALSE.equals(v.get("has_gps"))) key = "no_device";
      else key = MOTION_KEYS.getOrDefault(String.valueOf(movementStatus(v)), null);
      if (key != null) groups.computeIfAbsent(key, k -> new ArrayList<>()).add(idAndNumber(v));
    }
    List<Map<String, Object>> out = new ArrayList<>();
    groups.forEach((k, list) -> out.add(Map.of("motion_status", k, "vehicles", list)));
    return out;
  }

  private static final Map<String, String> MOTION_KEYS = Map.of(
      "3", "running", "1", "stopped", "10", "idling", "6", "device_offline", "11", "low_gps_connectivity");

  private static Map<String, Object> idAndNumber(Map<String, Object> v) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("id", v.get("id"));
    m.put("number", v.get("number"));
    return m;
  }

  private static Object wrap(Map<String, Object> v) {
    return v == null ? notFound() : Map.of("data", v);
  }

  private static FakeBackend.Response notFound() {
    return new FakeBackend.Response(404, Map.of("message", "Vehicle not found"));
  }

  private static Map<String, Object> iconOf(Map<?, ?> body) {
    Map<String, Object> icon = new LinkedHashMap<>();
    icon.put("icon_kind", body.get("icon_kind"));
    icon.put("icon_id", body.get("icon_id") instanceof Number ? ((Number) body.get("icon_id")).intValue() : null);
    icon.put("is_custom", body.get("is_custom"));
    return icon;
  }

  static Object movementStatus(Map<String, Object> v) {
    Object s = v.get("vehicle_movement_status");
    return s instanceof Map ? num(((Map<?, ?>) s).get("status")) : null;
  }

  private static double[] latLng(Map<String, Object> v) {
    Object loc = v.get("location");
    if (!(loc instanceof Map)) return null;
    Object lat = ((Map<?, ?>) loc).get("lat");
    Object lng = ((Map<?, ?>) loc).get("long");
    if (lat == null || lng == null) return null;
    return new double[] {Double.parseDouble(String.valueOf(lat)), Double.parseDouble(String.valueOf(lng))};
  }

  private static double speedKmh(Map<String, Object> v) {
    Object loc = v.get("location");
    Object speed = loc instanceof Map ? ((Map<?, ?>) loc).get("speed_with_unit") : null;
    Object value = speed instanceof Map ? ((Map<?, ?>) speed).get("value") : null;
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  /** Gson reads JSON numbers as doubles: 7.0 and 7 name the same id. */
  private static String num(Object o) {
    if (o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue())) {
      return String.valueOf(((Number) o).longValue());
    }
    return String.valueOf(o);
  }

  private static String normalize(String s) {
    return s.replaceAll("\\s", "").toLowerCase(Locale.ROOT);
  }

  /** Great-circle distance (haversine). */
  static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  /** Google's encoded polyline format, as the app's map code decodes it. */
  static String encodePolyline(double[][] points) {
    StringBuilder out = new StringBuilder();
    long lastLat = 0, lastLng = 0;
    for (double[] p : points) {
      long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
      encode(lat - lastLat, out);
      encode(lng - lastLng, out);
      lastLat = lat;
      lastLng = lng;
    }
    return out.toString();
  }

  private static void encode(long v, StringBuilder out) {
    v = v < 0 ? ~(v << 1) : v << 1;
    while (v >= 0x20) {
      out.append((char) ((0x20 | (v & 0x1f)) + 63));
      v >>= 5;
    }
    out.append((char) (v + 63));
  }
}
