// Telemetry endpoints (sensors, fuel and EV statistics, geofences, playback track, DVR, devices), paths
// and bodies as api.ApiService declares them. Tables (records keyed by the JSON names the app's
// models read; times in epoch seconds unless noted):
//  "sensors" {vehicle_id, sensorId, sensorName, description, value, unit, ...} current readings;
//  "fuel_samples" {vehicle_id, tank_id, timeStamp, value}; "fuel_events" {vehicle_id, kind
//  (refuel|theft), timeStamp, value, address, lat, lng}; "fuel_tanks" {vehicle_id, sensorId,
//  sensorName, currentSensorStatus, lastDataReceivedAt}; "fuel_capacities" what the app sent;
//  "ev_overview"/"bms_profiles" {vehicle_id, ...}; "ev_trips" {vehicle_id, start, end, distance,
//  energy}; "ev_charging" {vehicle_id, startTimeEpoch, endTimeEpoch (millis), startSoc, endSoc,
//  chargeSpeed, location}; "ev_level"/"ev_temp" {vehicle_id, time|date (millis), ...}; "ev_usage" {vehicle_id, date, ...};
//  "polygons" geofences; "geofence_alerts"/"dtc_alerts" {vehicle_id, description, startTime, ...}; "addresses" {latitude, longitude, address}; "track_points" {vehicle_id, latitude, longitude, time, speed, orientation};
//  "dvr_requests", "devices" {id, serial_number, name, statusCode, vehicle_id, ...}; "installations",
//  "device_issues" {device_id, title, description, icon_url, possible_solution};
//  "ota_commands", "ev_mobilize_requests", "live_streams": only recorded (no device is commanded, no stream is served);
//  "vt_lookup" the video lookups.
package com.ixlevio.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public final class TelemetryRoutes implements FakeBackend.Routes {
  private final BackendState state;

  public TelemetryRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend backend) {
    backend.route("GET", "current_sensor_values/{vehicle_id}",
        r -> Map.of("data", sensorsOf(r.pathParams.get("vehicle_id"))));
    backend.route("GET", "current_sensors_data", r -> {
      List<Object> data = new ArrayList<>();
      for (String id : r.query.getOrDefault("truck_ids[]", "").split(",")) {
        if (id.isEmpty()) continue;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("truckID", Long.parseLong(id));
        item.put("data", sensorsOf(id));
        data.add(item);
      }
      return Map.of("data", data);
    });
    backend.route("POST", "fuel_graph_data", r -> fuelStatistics(backend.gson.fromJson(r.body, Map.class)));
    backend.route("POST", "fuel_tank_configuration", r -> {
      Map<String, Object> sent = state.insert("fuel_capacities", backend.gson.fromJson(r.body, Map.class));
      Map<String, Object> fuel = rows("sensors", sent.get("uuid")).stream()
          .filter(m -> same(m.get("sensorId"), "fuel")).findFirst().orElse(null);
      if (fuel == null) return new FakeBackend.Response(404, Map.of("message", "no fuel sensor"));
      fuel.remove("configurationRequired");
      fuel.put("isSummarized", true);
      return Map.of("data", Map.of("fuelSensorData", fuel), "message", "saved");
    });
    backend.route("GET", "ev_current_overview/{vehicle_id}", r -> latest("ev_overview", r));
    backend.route("GET", "bms_profile/{vehicle_id}", r -> latest("bms_profiles", r));
    backend.route("GET", "distance_range/{vehicle_id}", this::usageStatistics);
    backend.route("GET", "speed_energy_table/{vehicle_id}", this::speedEnergyTable);
    backend.route("GET", "charging_summary/{vehicle_id}", r -> Map.of("chargingHistory",
        inRange(rows("ev_charging", r.pathParams.get("vehicle_id")), "startTimeEpoch", r, 1000)));
    backend.route("GET", "ev_level_chart/{vehicle_id}", r -> {
      Object id = r.pathParams.get("vehicle_id");
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("batteryLevel", inRange(rows("ev_level", id), "time", r, 1000));
      body.put("chargingStatus", inRange(rows("ev_charging", id), "startTimeEpoch", r, 1000).stream()
          .map(m -> Map.of("startTime", m.get("startTimeEpoch"), "endTime", m.get("endTimeEpoch"),
              "chargingType", m.get("chargeSpeed"))).collect(Collectors.toList()));
      body.put("speed", inRange(rows("ev_speed", id), "time", r, 1000));
      return body;
    });
    backend.route("GET", "ev_usage_chart/{vehicle_id}",
        r -> inRange(rows("ev_usage", r.pathParams.get("vehicle_id")), "date", r, 1));
    backend.route("GET", "ev_temp_chart_data/{vehicle_id}",
        r -> inRange(rows("ev_temp", r.pathParams.get("vehicle_id")), "date", r, 1000));

    backend.route("POST", "polygons", r -> {
      Map<String, Object> body = backend.gson.fromJson(r.body, Map.class);
      if (body.get("name") == null || body.get("name").toString().isBlank()) {
        return new FakeBackend.Response(422, Map.of("message", "name is required"));
      }
      return Map.of("polygon", state.insert("polygons", geofence(body)), "success", true);
    });
    backend.route("PUT", "polygons/{id}", r -> {
      Map<String, Object> polygon = find("polygons", r.pathParams.get("id"));
      if (polygon == null) return new FakeBackend.Response(404, Map.of("message", "no geofence"));
      polygon.putAll(geofence(backend.gson.fromJson(r.body, Map.class)));
      return Map.of("polygon", polygon, "success", true);
    });
    backend.route("GET", "polygons", r -> {
      String query = r.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
      List<Map<String, Object>> all = state.table("polygons").stream()
          .filter(m -> String.valueOf(m.get("name")).toLowerCase(Locale.ROOT).contains(query))
          .collect(Collectors.toList());
      int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
      int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
      return all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
    });

    backend.route("GET", "trucks/{vehicle_id}/polyline", r -> Map.of("movements", track(r)));
    backend.route("GET", "trucks/{vehicle_id}/trace_route", r -> Map.of("data", track(r)));
    backend.route("GET", "trucks/{vehicle_id}/timeline", this::timeline);
    backend.route("GET", "trucks/{vehicle_id}/alert_history", r -> Map.of("alerts",
        inRange(rows("geofence_alerts", r.pathParams.get("vehicle_id")), "startTime", r, 1)));
    backend.route("GET", "trucks/{vehicle_id}/alerts", r -> Map.of("alerts",
        inRange(rows("geofence_alerts", r.pathParams.get("vehicle_id")), "startTime", r, 1)));
    backend.route("GET", "trucks/{vehicle_id}/dtc_alerts", r -> Map.of("alerts",
        inRange(rows("dtc_alerts", r.pathParams.get("vehicle_id")), "startTime", r, 1)));
    // The OBD fuel card: the vehicle's "fuel" sensor reading, data null without one.
    backend.route("GET", "vehicles/{vehicle_id}/obd_fuel_card", r -> Collections.singletonMap("data",
        rows("sensors", r.pathParams.get("vehicle_id")).stream().filter(m -> same(m.get("sensorId"), "fuel")).findFirst().orElse(null)));
    // Each "lat,long" asked for gets the address of the nearest "addresses" record within 1 km, else the coordinate itself.
    backend.route("GET", "reverse_geocode", r -> {
      String[] parts = r.query.getOrDefault("coordinates", "").split(",");
      List<Object> out = new ArrayList<>();
      for (int i = 0; i + 1 < parts.length; i += 2) {
        double lat = Double.parseDouble(parts[i].trim()), lng = Double.parseDouble(parts[i + 1].trim());
        out.add(state.table("addresses").stream()
            .filter(a -> haversineKm(lat, lng, num(a.get("latitude")), num(a.get("longitude"))) <= 1)
            .min(Comparator.comparingDouble(a -> haversineKm(lat, lng, num(a.get("latitude")), num(a.get("longitude")))))
            .map(a -> a.get("address")).orElse(parts[i].trim() + ", " + parts[i + 1].trim()));
      }
      return Map.of("data", out);
    });

    backend.route("GET", "dvr_requests/{vehicle_id}", r -> inRange(rows("dvr_requests", r.pathParams.get("vehicle_id")), "startTime", r, 1));
    backend.route("POST", "dvr_requests/{vehicle_id}", r -> {
      Map<String, Object> request = backend.gson.fromJson(r.body, Map.class);
      request.put("vehicle_id", r.pathParams.get("vehicle_id"));
      request.put("status", "pending");
      request.put("createdTime", System.currentTimeMillis() / 1000);
      return state.insert("dvr_requests", request);
    });

    backend.route("GET", "vtlookup", r -> state.table("vt_lookup").isEmpty() ? Map.of() : state.latest("vt_lookup"));
    // Live-stream sessions are only recorded: no camera streams here, so the URLs stay empty.
    backend.route("POST", "live_stream", r -> {
      Map<String, Object> session = backend.gson.fromJson(r.body, Map.class);
      session.put("sessionId", "session-" + (state.table("live_streams").size() + 1));
      session.put("liveStreamConnectStatus", "initiated");
      session.put("sessionAliveRemainingTimeInSeconds", 120);
      return Map.of("liveStreamConnectionData", state.insert("live_streams", session));
    });
    backend.route("GET", "live_stream_connection/{session_id}", r -> session(r));
    backend.route("PUT", "live_stream_connection/{session_id}", r -> {
      Object found = session(r);
      if (found instanceof Map) ((Map<String, Object>) ((Map<?, ?>) found).get("liveStreamConnectionData")).put("sessionAliveRemainingTimeInSeconds", 120);
      return found;
    });
    backend.route("DELETE", "live_stream/{session_id}", r -> {
      Object found = session(r);
      if (found instanceof Map) ((Map<String, Object>) ((Map<?, ?>) found).get("liveStreamConnectionData")).put("liveStreamConnectStatus", "stopped");
      return found;
    });

    backend.route("GET", "devices", r -> {
      String serial = r.query.get("serial_number");
      if (serial != null) {
        Map<String, Object> device = state.table("devices").stream()
            .filter(m -> same(m.get("serial_number"), serial)).findFirst().orElse(null);
        return device == null ? new FakeBackend.Response(404, Map.of("message", "unknown device")) : device;
      }
      // status is a code ("1") or the list tab's name: "assigned" takes codes 1, 4, 5 (assigned,
      // unassignment pending or failed), "unassigned" 0, 2, 3.
      String status = r.query.get("status");
      String search = r.query.getOrDefault("search_query", "").toLowerCase(Locale.ROOT);
      List<Map<String, Object>> matching = state.table("devices").stream()
          .filter(m -> String.valueOf(m.get("serial_number")).toLowerCase(Locale.ROOT).contains(search))
          .collect(Collectors.toList());
      long assigned = matching.stream().filter(m -> isAssigned(m.get("statusCode"))).count();
      List<Map<String, Object>> all = matching.stream()
          .filter(m -> status == null || status.isEmpty() || same(m.get("statusCode"), status)
              || ("assigned".equals(status) && isAssigned(m.get("statusCode")))
              || ("unassigned".equals(status) && !isAssigned(m.get("statusCode"))))
          .collect(Collectors.toList());
      int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
      int from = Math.max(0, Math.min((Integer.parseInt(r.query.getOrDefault("page", "1")) - 1) * size, all.size()));
      return Map.of("devices", all.subList(from, Math.min(from + size, all.size())), "total", all.size(),
          "deviceCount", Map.of("assignedCount", assigned, "unassignedCount", matching.size() - assigned));
    });
    backend.route("GET", "device/{id}", r -> find("devices", r.pathParams.get("id")));
    // Device health: sections made from the device record the server holds (and its vehicle, when
    // attached), and the issues recorded for that device ("device_issues" {device_id, title,
    // description, icon_url, possible_solution}).
    backend.route("GET", "device_health/{device_list_id}/vehicle_details", r -> healthSections(r, true));
    backend.route("GET", "device_health/{device_list_id}/last_data_received", r -> healthSections(r, false));
    backend.route("GET", "device_health/{device_id}/troubleshoot", r -> Map.of("success", true, "data",
        state.table("device_issues").stream().filter(m -> same(m.get("device_id"), r.pathParams.get("device_id")))
            .collect(Collectors.toList())));
    backend.route("GET", "portable_installation_vehicles", r -> state.table("vehicles").stream()
        .filter(v -> state.table("devices").stream().noneMatch(d -> same(d.get("vehicle_id"), v.get("id"))))
        .collect(Collectors.toList()));
    // installation?device_id&vehicle_id attaches a device; PUT installation/{device id} removes it.
    backend.route("POST", "installation", r -> {
      Map<String, Object> device = find("devices", r.query.get("device_id"));
      if (device == null) return new FakeBackend.Response(404, Map.of("message", "unknown device"));
      device.put("vehicle_id", Long.parseLong(r.query.get("vehicle_id")));
      // the device's details show its vehicle's number (as the vehicle search listed it)
      Map<String, Object> vehicle = find("vehicles", device.get("vehicle_id"));
      if (vehicle != null) device.put("vehicleNumber", vehicle.getOrDefault("vehicleNumber", vehicle.get("number")));
      device.put("statusCode", "1");
      state.insert("installations", Map.of("device_id", device.get("id"), "vehicle_id", device.get("vehicle_id")));
      return Map.of("isSuccess", true);
    });
    backend.route("PUT", "installation/{id}", r -> {
      Map<String, Object> device = find("devices", r.pathParams.get("id"));
      if (device == null) return new FakeBackend.Response(404, Map.of("message", "unknown device"));
      device.remove("vehicle_id");
      device.remove("vehicleNumber");
      device.put("statusCode", "0");
      return Map.of("isSuccess", true);
    });
    // Device self-installation ("device_types" {category, name, image_url, instructions [{title,
    // description, imageUrl}], installation_video_url}): a serial number is verified against the
    // "devices" table, and an installation creates the vehicle and attaches the device to it.
    backend.route("GET", "device_types", r -> Map.of("data", Map.of("device_categories", state.table("device_types"))));
    backend.route("GET", "device_types/{category}/installation_instructions", r -> {
      Map<String, Object> type = state.table("device_types").stream()
          .filter(t -> same(t.get("category"), r.pathParams.get("category"))).findFirst().orElse(null);
      if (type == null) return new FakeBackend.Response(404, Map.of("message", "unknown device type"));
      return Map.of("success", true, "data", Map.of("instructions", type.getOrDefault("instructions", List.of()),
          "installation_video_url", type.getOrDefault("installation_video_url", "")));
    });
    backend.route("GET", "devices/verify", r -> {
      Map<String, Object> device = bySerial(r.query.get("serial_number"));
      if (device == null) return serialError();
      return Map.of("success", true, "data", Map.of("id", device.get("id"), "serial_number", device.get("serial_number")));
    });
    backend.route("GET", "device_types/by_serial", r -> {
      Map<String, Object> device = bySerial(r.query.get("serial_number"));
      if (device == null) return serialError();
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("serialNumber", device.get("serial_number"));
      info.put("deviceType", device.get("name"));
      info.put("deviceCategory", device.get("category"));
      return Map.of("success", true, "data", info);
    });
    backend.route("POST", "device_installations", r -> {
      Map<String, Object> body = backend.gson.fromJson(r.body, Map.class);
      Map<String, Object> device = bySerial(body.get("serial_number"));
      if (device == null) return serialError();
      if (device.get("vehicle_id") != null) {
        return new FakeBackend.Response(422, Map.of("success", false, "data", Map.of("errors",
            List.of(Map.of("field", "serial_number", "message", "This device is already installed")))));
      }
      Map<String, Object> vehicle = new LinkedHashMap<>();
      vehicle.put("registration_number", body.get("registration_number"));
      vehicle.put("display_number", body.get("display_number"));
      // the icon the app sent: a stock kind, or a custom icon by its id
      Map<String, Object> icon = new LinkedHashMap<>();
      icon.put("icon_kind", body.get("icon_kind"));
      icon.put("icon_id", body.get("vehicle_icon_id") instanceof Number n ? n.intValue() : null);
      icon.put("is_custom", body.get("vehicle_icon_id") != null);
      vehicle.put("icon_details", icon);
      vehicle = state.insert("vehicles", vehicle);
      device.put("vehicle_id", vehicle.get("id"));
      device.put("vehicleNumber", body.get("display_number") != null ? body.get("display_number") : body.get("registration_number"));
      device.put("statusCode", "1");
      state.insert("installations", Map.of("device_id", device.get("id"), "vehicle_id", vehicle.get("id")));
      return Map.of("success", true, "data", Map.of("vehicle_id", vehicle.get("id"), "show_installation_instructions", true));
    });
    // Battery charge/discharge restrictions ("ev_mobilize_requests" {vehicle_id, type, value,
    // status, created_at, updated_at}): recorded as sent and shown on the vehicle as its last request of that
    // type (no device is commanded); bms_mobilization_requests lists them, newest first.
    backend.route("POST", "ev_mobilize/{vehicle_id}", r -> {
      Map<String, Object> v = find("vehicles", r.pathParams.get("vehicle_id"));
      if (v == null) return new FakeBackend.Response(404, Map.of("message", "unknown vehicle"));
      Map<String, Object> request = backend.gson.fromJson(r.body, Map.class);
      request.put("vehicle_id", r.pathParams.get("vehicle_id"));
      request.put("status", "sent");
      request.put("created_at", System.currentTimeMillis() / 1000);
      request.put("updated_at", request.get("created_at"));
      v.put("last_bms_" + request.get("type") + "_mobilization_request", state.insert("ev_mobilize_requests", request));
      return Map.of("type", request.get("type"), "value", request.get("value"), "truck_id", Long.parseLong(r.pathParams.get("vehicle_id")));
    });
    backend.route("GET", "bms_mobilization_requests/{vehicle_id}", r -> {
      List<Map<String, Object>> all = new ArrayList<>(rows("ev_mobilize_requests", r.pathParams.get("vehicle_id")));
      Collections.reverse(all);
      return Map.of("data", all);
    });
    backend.route("POST", "ota_commands", r -> Map.of("success", true, "data", Map.of("vehicle_id",
        state.insert("ota_commands", backend.gson.fromJson(r.body, Map.class)).get("vehicle_id"))));
  }

  private Object session(FakeBackend.Request r) {
    Map<String, Object> m = state.table("live_streams").stream()
        .filter(x -> same(x.get("sessionId"), r.pathParams.get("session_id"))).findFirst().orElse(null);
    return m == null ? new FakeBackend.Response(404, Map.of("message", "no session")) : Map.of("liveStreamConnectionData", m);
  }

  private Object healthSections(FakeBackend.Request r, boolean withVehicle) {
    Map<String, Object> device = find("devices", r.pathParams.get("device_list_id"));
    if (device == null) return new FakeBackend.Response(404, Map.of("message", "no device"));
    List<Object> sections = new ArrayList<>();
    if (withVehicle && device.get("vehicle_id") != null) {
      sections.add(section("Vehicle", "Vehicle id", device.get("vehicle_id")));
    }
    sections.add(section("Device", "Serial number", device.get("serial_number")));
    if (!withVehicle) sections.add(section("Last data", "Received at", device.get("lastDataReceivedAt")));
    return Map.of("success", true, "data", sections);
  }

  private static Map<String, Object> section(String name, String label, Object value) {
    Map<String, Object> field = new LinkedHashMap<>();
    field.put("label", label);
    field.put("value", value == null ? null : String.valueOf(value));
    return Map.of("section_name", name, "fields", List.of(field));
  }

  private List<Map<String, Object>> rows(String table, Object vehicleId) {
    return state.table(table).stream().filter(m -> same(m.get("vehicle_id"), vehicleId)).collect(Collectors.toList());
  }

  private Map<String, Object> find(String table, Object id) {
    return state.table(table).stream().filter(m -> same(m.get("id"), id)).findFirst().orElse(null);
  }

  private Object latest(String table, FakeBackend.Request r) {
    List<Map<String, Object>> all = rows(table, r.pathParams.get("vehicle_id"));
    return all.isEmpty() ? new FakeBackend.Response(404, Map.of("message", "no data")) : all.get(all.size() - 1);
  }

  /** The vehicle's sensors as one object keyed by sensor id (SensorUtil.parseSensors reads it). */
  private Map<String, Object> sensorsOf(Object vehicleId) {
    Map<String, Object> data = new LinkedHashMap<>();
    for (Map<String, Object> m : rows("sensors", vehicleId)) data.put(String.valueOf(m.get("sensorId")), m);
    return data;
  }

  /** Records whose field (seconds * scale) lies in start_time..end_time (seconds), oldest first. */
  private List<Map<String, Object>> inRange(List<Map<String, Object>> rows, String field, FakeBackend.Request r, long scale) {
    long start = Long.parseLong(r.query.getOrDefault("start_time", "0")) * scale;
    long end = r.query.containsKey("end_time") ? Long.parseLong(r.query.get("end_time")) * scale : Long.MAX_VALUE;
    return rows.stream().filter(m -> num(m.get(field)) >= start && num(m.get(field)) <= end)
        .sorted(Comparator.comparingDouble(m -> num(m.get(field)))).collect(Collectors.toList());
  }

  /**
   * fuel_graph_data: level samples of the chosen tanks (all when none chosen) averaged per interval
   * (minutes), refuel and theft events, their totals, and consumption = first level - last level +
   * refuelled - stolen.
   */
  private Map<String, Object> fuelStatistics(Map<String, Object> request) {
    Object vehicle = request.get("sensorId");
    Map<?, ?> range = (Map<?, ?>) request.getOrDefault("timeRange", Map.of());
    double start = range.get("startTimeRange") == null ? 0 : num(range.get("startTimeRange"));
    double end = range.get("endTimeRange") == null ? Double.MAX_VALUE : num(range.get("endTimeRange"));
    List<?> tanks = (List<?>) request.getOrDefault("sensorIds", List.of());
    double bucket = Math.max(1, num(request.getOrDefault("interval", 1))) * 60;
    Map<Long, double[]> sums = new java.util.TreeMap<>();
    for (Map<String, Object> s : rows("fuel_samples", vehicle)) {
      double ts = num(s.get("timeStamp"));
      if (ts < start || ts > end || (!tanks.isEmpty() && tanks.stream().noneMatch(t -> same(t, s.get("tank_id"))))) continue;
      double[] acc = sums.computeIfAbsent((long) (Math.floor(ts / bucket) * bucket), k -> new double[2]);
      acc[0] += num(s.get("value"));
      acc[1]++;
    }
    List<Map<String, Object>> sensors = new ArrayList<>();
    sums.forEach((ts, acc) -> sensors.add(Map.of("timeStamp", ts, "value", acc[0] / acc[1])));
    List<Map<String, Object>> refuels = new ArrayList<>();
    List<Map<String, Object>> thefts = new ArrayList<>();
    for (Map<String, Object> e : rows("fuel_events", vehicle)) {
      double ts = num(e.get("timeStamp"));
      if (ts < start || ts > end) continue;
      Map<String, Object> alert = new LinkedHashMap<>();
      alert.put("timeStamp", e.get("timeStamp"));
      alert.put("value", e.get("value"));
      alert.put("eventLocation", Map.of("address", String.valueOf(e.get("address")), "lat", String.valueOf(e.get("lat")), "lng", String.valueOf(e.get("lng"))));
      ("refuel".equals(e.get("kind")) ? refuels : thefts).add(alert);
    }
    double refuelled = refuels.stream().mapToDouble(m -> num(m.get("value"))).sum();
    double stolen = thefts.stream().mapToDouble(m -> num(m.get("value"))).sum();
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("sensors", sensors);
    data.put("alerts", Map.of("refuelingAlert", refuels, "possibleFuelTheftAlert", thefts));
    data.put("fuelSensors", rows("fuel_tanks", vehicle));
    data.put("totalRefuel", litres(refuelled));
    data.put("totalFuelTheft", litres(stolen));
    if (!sensors.isEmpty()) {
      double used = num(sensors.get(0).get("value")) - num(sensors.get(sensors.size() - 1).get("value")) + refuelled - stolen;
      data.put("fuelConsumption", litres(used));
    }
    Map<String, Object> capacity = state.table("fuel_capacities").stream()
        .filter(m -> same(m.get("uuid"), vehicle)).reduce((a, b) -> b).orElse(null);
    if (capacity != null) {
      double total = ((List<?>) capacity.get("fuelCapacity")).stream().mapToDouble(c -> num(((Map<?, ?>) c).get("capacity"))).sum();
      Map<String, Object> value = litres(total);
      value.put("valueWithFullUnit", String.format(Locale.US, "%.1f litres", total));
      data.put("fuelCapacity", value);
    }
    return Map.of("data", data);
  }

  private static Map<String, Object> litres(double value) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("value", value);
    m.put("unit", "L");
    m.put("valueWithUnit", String.format(Locale.US, "%.1f L", value));
    return m;
  }

  /**
   * distance_range: distance, energy and efficiency (km/kWh) of the trips in the period, each with
   * the previous period of the same length; flow/color say whether it went up (GREEN) or down (RED).
   */
  private List<Map<String, Object>> usageStatistics(FakeBackend.Request r) {
    long start = Long.parseLong(r.query.get("start_time"));
    long end = Long.parseLong(r.query.get("end_time"));
    double[] now = trips(r.pathParams.get("vehicle_id"), start, end);
    double[] before = trips(r.pathParams.get("vehicle_id"), start - (end - start), start);
    List<Map<String, Object>> list = new ArrayList<>();
    list.add(usage("Distance", now[0], before[0], "km"));
    list.add(usage("Energy consumed", now[1], before[1], "kWh"));
    list.add(usage("Efficiency", now[1] == 0 ? 0 : now[0] / now[1], before[1] == 0 ? 0 : before[0] / before[1], "km/kWh"));
    return list;
  }

  private double[] trips(Object vehicle, long start, long end) {
    double[] sum = new double[2];
    for (Map<String, Object> t : rows("ev_trips", vehicle)) {
      if (num(t.get("start")) >= start && num(t.get("start")) < end) {
        sum[0] += num(t.get("distance"));
        sum[1] += num(t.get("energy"));
      }
    }
    return sum;
  }

  private static Map<String, Object> usage(String name, double now, double before, String unit) {
    Map<String, Object> previous = new LinkedHashMap<>();
    previous.put("value", Math.abs(now - before));
    previous.put("unit", unit);
    previous.put("flow", now >= before ? "INCREASED" : "DECREASED");
    previous.put("color", now >= before ? "GREEN" : "RED");
    return Map.of("statisticName", name, "currentValue", Map.of("value", now, "unit", unit), "previousValue", previous);
  }

  /** speed_energy_table: trips of the period grouped by average speed band (km/h). */
  private List<Map<String, Object>> speedEnergyTable(FakeBackend.Request r) {
    int[] bands = {0, 20, 40, 60, 80};
    double[][] sums = new double[bands.length][2];
    for (Map<String, Object> t : inRange(rows("ev_trips", r.pathParams.get("vehicle_id")), "start", r, 1)) {
      double hours = (num(t.get("end")) - num(t.get("start"))) / 3600.0;
      double speed = hours <= 0 ? 0 : num(t.get("distance")) / hours;
      int band = bands.length - 1;
      while (band > 0 && speed < bands[band]) band--;
      sums[band][0] += num(t.get("distance"));
      sums[band][1] += num(t.get("energy"));
    }
    List<Map<String, Object>> table = new ArrayList<>();
    for (int i = 0; i < bands.length; i++) {
      String label = i + 1 < bands.length ? bands[i] + "-" + bands[i + 1] + " km/h" : "> " + bands[i] + " km/h";
      table.add(Map.of("speed", label, "distance", sums[i][0], "energyConsumption", sums[i][1]));
    }
    return table;
  }

  /** The vehicle's track points between start_time and end_time, in time order. */
  private List<Map<String, Object>> track(FakeBackend.Request r) {
    return inRange(rows("track_points", r.pathParams.get("vehicle_id")), "time", r, 1);
  }

  /**
   * trucks/{id}/timeline from the track: distance (haversine, km), running time where the vehicle
   * moved between two points, stoppage time where its speed stayed 0, and one "Stopped" row per stop.
   */
  private Map<String, Object> timeline(FakeBackend.Request r) {
    List<Map<String, Object>> points = track(r);
    double km = 0;
    long running = 0, stopped = 0;
    List<Map<String, Object>> rows = new ArrayList<>();
    Map<String, Object> stop = null;
    for (int i = 1; i < points.size(); i++) {
      Map<String, Object> a = points.get(i - 1), b = points.get(i);
      long dt = (long) (num(b.get("time")) - num(a.get("time")));
      double d = haversineKm(num(a.get("latitude")), num(a.get("longitude")), num(b.get("latitude")), num(b.get("longitude")));
      km += d;
      if (d == 0 && num(a.get("speed")) == 0) {
        stopped += dt;
        if (stop == null) {
          stop = new LinkedHashMap<>();
          stop.put("sequence", a.get("latitude") + "," + a.get("longitude"));
          stop.put("movementStatus", "Stopped");
          stop.put("stime", (long) num(a.get("time")));
          rows.add(stop);
        }
        stop.put("etime", (long) num(b.get("time")));
      } else {
        running += dt;
        stop = null;
      }
    }
    Map<String, Object> motion = new LinkedHashMap<>();
    motion.put("totalDistance", Map.of("value", km, "valueUptoOneDecimalWithUnit", String.format(Locale.US, "%.1f km", km)));
    motion.put("totalRunningTime", Map.of("value", running));
    motion.put("totalStoppageTime", Map.of("value", stopped));
    return Map.of("motion", motion, "timeline", rows);
  }

  private static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * 6371 * Math.asin(Math.sqrt(h));
  }

  /** A stored geofence: centre, radius (m) and the square around the circle as bounding box. */
  private static Map<String, Object> geofence(Map<String, Object> sent) {
    double lat = num(sent.get("lat"));
    double lng = num(sent.get("long"));
    double dLat = num(sent.get("radius")) / 111_320.0;
    double dLng = dLat / Math.cos(Math.toRadians(lat));
    Map<String, Object> m = new LinkedHashMap<>(sent);
    m.put("updated_at", System.currentTimeMillis()); // millis, as the list row reads it
    m.put("bounding_box", List.of(Map.of("lat", String.valueOf(lat - dLat), "long", String.valueOf(lng - dLng)),
        Map.of("lat", String.valueOf(lat + dLat), "long", String.valueOf(lng + dLng))));
    return m;
  }

  private static double num(Object o) {
    return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString());
  }

  private static boolean isAssigned(Object statusCode) {
    return List.of("1", "4", "5").contains(String.valueOf(statusCode));
  }

  private Map<String, Object> bySerial(Object serial) {
    return serial == null ? null : state.table("devices").stream()
        .filter(m -> same(m.get("serial_number"), serial)).findFirst().orElse(null);
  }

  /** The app's error list shape: the message belongs to the serial-number field. */
  private static FakeBackend.Response serialError() {
    return new FakeBackend.Response(422, Map.of("success", false, "data", Map.of("errors",
        List.of(Map.of("field", "serial_number", "message", "No device has this serial number")))));
  }

  private static boolean same(Object a, Object b) {
    if (a == null || b == null) return false;
    if (a instanceof Number || b instanceof Number) {
      try {
        return num(a) == num(b);
      } catch (NumberFormatException e) {
        return false;
      }
    }
    return a.toString().equals(b.toString());
  }
}
