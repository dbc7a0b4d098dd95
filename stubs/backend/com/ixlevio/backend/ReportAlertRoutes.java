// Backend stand-in, reports and alerts: the endpoints api.ApiService declares for report
// kinds, report runs and their files, alerts, alert comments and alert subscriptions. Data is held
// in memory; report runs, comments and subscriptions are what the app sent (a report e-mail is only
// checked and recorded with the other requests: no mail is sent).
package com.ixlevio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportAlertRoutes implements FakeBackend.Routes {
    private static final Gson GSON = new Gson();
    private final Object lock = new Object();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> runs = new ArrayList<>();
    final List<Map<String, Object>> alerts = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final List<Map<String, Object>> subscriptions = new ArrayList<>();
    final List<Map<String, Object>> vehicles = new ArrayList<>();
    /** The fields (recipients included) each subscription was saved with, by subscription id. */
    private final Map<Long, JsonObject> savedFields = new HashMap<>();
    private long nextId = 1000;
    private String baseUrl = "";

    public ReportAlertRoutes() {
        String[][] kinds = {{"1", "Movement report", "Where each vehicle moved, stopped and idled"},
                {"2", "Hourly report", "Distance and speed of each vehicle hour by hour"},
                {"3", "Input report", "When each vehicle's inputs were on"},
                {"4", "Asset report", "Readings of each asset"},
                {"5", "Performance report", "Distance, running and idle time of each vehicle"}};
        for (String[] k : kinds) reports.add(map("id", Long.parseLong(k[0]), "title", k[1], "item_description", k[2]));
        String[] numbers = {"KA01AB1234", "KA02CD5678", "MH12EF9012"};
        for (int i = 0; i < numbers.length; i++) vehicles.add(map("filter_id", (long) (i + 1), "filter_name", numbers[i]));
        alerts.add(map("alert_id", 1L, "alert_name", "Overspeeding", "kind", "overspeed", "description", "Vehicle went over the speed limit", "is_sensor_based", false, "is_configurations_present", true));
        alerts.add(map("alert_id", 2L, "alert_name", "Harsh braking", "kind", "harsh_braking", "description", "Sudden braking", "is_sensor_based", false, "is_configurations_present", false));
        alerts.add(map("alert_id", 3L, "alert_name", "Fuel theft", "kind", "fuel_theft", "description", "Fuel level dropped while stopped", "is_sensor_based", true, "is_configurations_present", false));
        // two days ago (epoch seconds), an hour apart: inside the alert tab's "last 7 days"
        long t = System.currentTimeMillis() / 1000 - 2 * 86400L;
        for (int i = 0; i < 6; i++) {
            Map<String, Object> v = vehicles.get(i % vehicles.size());
            long alertId = i < 4 ? 1L : 2L;
            events.add(map("id", (long) (i + 1), "alert_id", alertId, "vehicle_id", v.get("filter_id"), "vehicle_number", v.get("filter_name"),
                    "alert_name", alertId == 1L ? "Overspeeding" : "Harsh braking", "alert_class", "telematics",
                    "alert_creation_reason", map("alert_reason_heading", "Speed " + (80 + i * 5) + " km/h", "alert_reason_type", "auto_generated", "condition_configs", "Above 80 km/h"),
                    "alert_data", java.util.List.of(map("alert_label", "Speed", "alert_value", (80 + i * 5) + " km/h")), "alert_time", t + i * 3600L, "support_vt", false, "comment_count", 0));
        }
    }

    /** Registers the routes (paths as api.ApiService declares them); file URLs are served from the same server. */
    @Override
    public void register(FakeBackend backend) {
        baseUrl = backend.url();
        String[] routes = {"GET reports", "GET reports/{id}/headers", "GET reports/{id}/filters", "POST reports/run",
                "GET reports/recent", "GET reports/runs/{token}/file", "POST reports/email", "GET alerts", "POST alerts/counts",
                "POST alerts/events", "GET alerts/{alertId}/videos/{videoId}", "GET alerts/{id}/filters", "POST alerts/{id}/filter_list",
                "GET comments", "POST comments", "POST alert_subscriptions/list", "POST alert_subscriptions", "PUT alert_subscriptions",
                "GET alert_subscriptions/filters", "GET alert_subscriptions/{id}/edit", "GET alert_subscriptions/new",
                "DELETE alert_subscriptions/{id}", "GET autocomplete/{id}", "GET files/{name}",
                "GET vehicles/{id}/report_cards", "GET vehicles/{id}/speed_report", "GET vehicles/{id}/stoppage_report",
                "GET vehicles/{id}/hourly_report", "GET entities/{id}/input_report", "GET assets/{id}/report", "GET performance/vehicles",
                "GET trucks/{id}/trip_report"};
        for (String r : routes) backend.route(r.substring(0, r.indexOf(' ')), r.substring(r.indexOf(' ') + 1), this::handle);
    }

    private Object handle(FakeBackend.Request r) {
        String[] seg = r.path.split("/");
        try {
            synchronized (lock) {
                Object reply = seg[0].equals("files") ? file(seg[1]) : route(r.method, seg, r.query, r.body);
                return reply != null ? reply : new FakeBackend.Response(404, map("success", false, "message", "not found"));
            }
        } catch (RuntimeException e) {
            return new FakeBackend.Response(400, map("success", false, "message", String.valueOf(e.getMessage())));
        }
    }

    private Object route(String m, String[] s, Map<String, String> q, String body) {
        switch (s[0]) {
            case "reports":
                if (s.length == 1) return map("success", true, "data", reports);
                if (s[1].equals("run") && m.equals("POST")) return runReport(GSON.fromJson(body, JsonObject.class));
                if (s[1].equals("recent")) return map("success", true, "data", page(reversed(runs), q.get("start"), q.get("end")));
                if (s[1].equals("email")) return emailReport(GSON.fromJson(body, JsonObject.class));
                if (s[1].equals("runs") && s.length == 4) return runFile(s[2], q.getOrDefault("format", "pdf"));
                if (s.length == 3 && s[2].equals("filters")) return map("success", true, "data", filtersOf());
                if (s.length == 3 && s[2].equals("headers"))
                    return map("success", true, "data", map("report_labels", List.of("Vehicle number", "Start time", "End time", "Distance (km)")));
                return null;
            case "alerts":
                if (s.length == 1) return map("alerts", alerts);
                if (s[1].equals("counts")) return counts(GSON.fromJson(body, JsonObject.class));
                if (s[1].equals("events")) return alertEvents(GSON.fromJson(body, JsonObject.class));
                if (s.length == 3 && s[2].equals("filters"))
                    return map("filter_data", map("vehicle_filters", map("data_options", List.of(map("filtering_id", "vehicle_ids",
                            "filter_name", "Vehicles", "autocomplete_id", "vehicles", "multi_select", true, "placeholder_text", "All vehicles"))),
                            "date_time_range", map("display_name", "Date range")));
                if (s.length == 3 && s[2].equals("filter_list")) return map("filter_list", vehicles);
                if (s.length == 4 && s[2].equals("videos")) return map("video_status", "not_available");
                return null;
            case "comments":
                if (m.equals("POST")) {
                    Map<String, String> f = query(body);
                    Map<String, Object> c = map("id", nextId++, "commentable_id", Long.parseLong(f.get("commentable_id")),
                            "commentable_type", f.get("commentable_type"), "comment", f.get("comment"), "user_name", "You", "created_at", System.currentTimeMillis() / 1000);
                    comments.add(c);
                    return map("success", true, "data", c);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : comments)
                    if (String.valueOf(c.get("commentable_id")).equals(q.get("commentable_id")) && c.get("commentable_type").equals(q.get("commentable_type"))) list.add(c);
                return map("success", true, "data", map("comments", page(list, q.get("start"), q.get("end"))));
            case "alert_subscriptions":
                return subscriptionRoute(m, s, q, body);
            case "vehicles": case "entities": case "assets":
                return vehicleReport(Long.parseLong(s[1]), s[2], q);
            case "performance":
                return performance(q);
            case "trucks":
                return movements(Long.parseLong(s[1]), q);
            case "autocomplete":
                List<Map<String, Object>> entities = new ArrayList<>();
                for (Map<String, Object> v : vehicles) entities.add(map("id", v.get("filter_id"), "name", v.get("filter_name")));
                return map("entities", entities);
            default:
                return null;
        }
    }

    /** A vehicle's trips yesterday (start, end in millis, km, top km/h); the vehicle reports are computed from them. */
    private List<long[]> tripsOf(long vehicleId) {
        List<long[]> list = new ArrayList<>();
        // yesterday (local time) as of this request, so the app's "yesterday" pick finds them also when made just after midnight
        long start = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (int i = 0; i < 4; i++) list.add(new long[]{start + i * 3 * 3600_000L, start + i * 3 * 3600_000L + 3600_000L, 20 + 10 * i + vehicleId, 45 + 15 * i});
        return list;
    }

    /** The movement report: the vehicle's trips inside start_time..end_time (seconds), times in millis. */
    private Object movements(long id, Map<String, String> q) {
        long from = Long.parseLong(q.get("start_time")) * 1000, to = Long.parseLong(q.get("end_time")) * 1000;
        List<Object> rows = new ArrayList<>();
        for (long[] t : tripsOf(id))
            if (t[0] >= from && t[1] <= to)
                rows.add(map("trip_start_time", t[0], "trip_end_time", t[1], "distance_with_unit", map("value", t[2], "unit", "km"),
                        "start_point_address", "Trip " + (rows.size() + 1) + " start", "end_point_address", "Trip " + (rows.size() + 1) + " end"));
        return rows;
    }

    /** The legacy per-vehicle reports, computed from the trips inside the asked range (no range: all). */
    private Object vehicleReport(long id, String kind, Map<String, String> q) {
        long from = Long.parseLong(q.getOrDefault("start_time", "0")), to = Long.parseLong(q.getOrDefault("end_time", String.valueOf(Long.MAX_VALUE)));
        List<long[]> in = new ArrayList<>();
        for (long[] t : tripsOf(id)) if (t[0] >= from && t[1] <= to) in.add(t);
        switch (kind) {
            case "report_cards":
                List<Object> cards = new ArrayList<>();
                for (int type = 0; type < 4; type++) cards.add(map("card_type", type, "data", map("sensor_data", in.size() + " trips")));
                return cards;
            case "speed_report": {
                double[] km = new double[5], minutes = new double[5];
                for (long[] t : in) {
                    int band = (int) Math.min(4, Math.max(0, (t[3] - 40) / 20));
                    km[band] += t[2];
                    minutes[band] += (t[1] - t[0]) / 60_000.0;
                }
                String[] bands = {"low", "mid", "high", "higher", "highest"};
                Map<String, Object> r = new LinkedHashMap<>();
                for (int i = 0; i < 5; i++) r.put(bands[i] + "_range", map("value", minutes[i], "unit", "min"));
                for (int i = 0; i < 5; i++) r.put(bands[i] + "_range_distance", map("value", km[i], "unit", "km"));
                r.put("speed_unit", "km/h");
                return List.of(r);
            }
            case "stoppage_report": {
                List<Object> stops = new ArrayList<>();
                for (int i = 1; i < in.size(); i++)
                    stops.add(map("start_time", in.get(i - 1)[1], "end_time", in.get(i)[0], "duration", (in.get(i)[0] - in.get(i - 1)[1]) / 60_000.0,
                            "address", "Stop " + i, "latitude", "12.97", "longitude", "77.59"));
                return stops;
            }
            case "hourly_report": {
                List<Object> hours = new ArrayList<>();
                for (long[] t : in)
                    hours.add(map("start_time", t[0], "end_time", t[1], "duration", (t[1] - t[0]) / 60_000.0,
                            "max_speed_with_unit", map("value", t[3], "unit", "km/h"), "avg_speed_with_unit", map("value", t[2] * 3600_000.0 / (t[1] - t[0]), "unit", "km/h"),
                            "distance_travelled_with_unit", map("value", t[2], "unit", "km")));
                return hours;
            }
            case "input_report": {
                List<Object> on = new ArrayList<>();
                for (long[] t : in) on.add(map("start_time", t[0], "end_time", t[1]));
                return map("data", on, "input_type", q.get("input_type"));
            }
            case "report": {
                List<Object> rows = new ArrayList<>();
                for (long[] t : in) rows.add(map("location", map("lat", 12.97, "lng", 77.59, "received_ts", t[1]), "fuel_value", 50f - t[2] / 10f, "temperature_value", 4f));
                return map("data", rows);
            }
            default:
                return null;
        }
    }

    /**
     * The fleet performance list (query names as api.ApiService declares them; the app sends the
     * list kind as "page", 1 = idling, and the sort order as "fleet_id": by the figure 1 = low to high,
     * by number 0 = A to Z, as PerformanceController's sorting options send them): each
     * vehicle's km driven, or minutes stopped between trips, inside start_date..end_date (seconds),
     * searched by number, sorted by the figure or the number, rows offset..limit.
     */
    private Object performance(Map<String, String> q) {
        boolean idling = "1".equals(q.get("page"));
        long from = Long.parseLong(q.getOrDefault("start_date", "0")) * 1000, to = Long.parseLong(q.getOrDefault("end_date", "0")) * 1000;
        String search = q.getOrDefault("search_text", "").toLowerCase();
        List<Object[]> rows = new ArrayList<>();
        for (Map<String, Object> v : vehicles) {
            if (!((String) v.get("filter_name")).toLowerCase().contains(search)) continue;
            double figure = 0;
            long lastEnd = -1;
            for (long[] t : tripsOf((Long) v.get("filter_id"))) {
                if (t[0] < from || t[1] > to) continue;
                if (!idling) figure += t[2];
                else if (lastEnd >= 0) figure += (t[0] - lastEnd) / 60_000.0;
                lastEnd = t[1];
            }
            rows.add(new Object[]{v, figure});
        }
        boolean byNumber = "vehicle".equals(q.get("sort_key"));
        rows.sort((a, b) -> byNumber ? ((String) ((Map<?, ?>) a[0]).get("filter_name")).compareTo((String) ((Map<?, ?>) b[0]).get("filter_name"))
                : Double.compare((Double) a[1], (Double) b[1]));
        if (!"1".equals(q.get("fleet_id")) != byNumber) java.util.Collections.reverse(rows);
        List<Object> out = new ArrayList<>();
        for (Object[] r : page(rows, q.get("offset"), q.get("limit")))
            out.add(map("vehicle_id", ((Map<?, ?>) r[0]).get("filter_id"), "value", map("value", r[1], "unit", idling ? "min" : "km")));
        return out;
    }

    private Map<String, Object> filtersOf() {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("date_time_range", map("input", "date_time", "required", true, "display_name", "Date range", "max_time_interval", 31L * 24 * 3600));
        f.put("truck_number", map("input", "autocomplete", "required", true, "display_name", "Vehicles"));
        return f;
    }

    private Object runReport(JsonObject req) {
        long reportId = req.get("report_id").getAsLong();
        Map<String, Object> report = null;
        for (Map<String, Object> r : reports) if (((Long) r.get("id")) == reportId) report = r;
        if (report == null) throw new IllegalArgumentException("unknown report " + reportId);
        JsonObject dates = req.has("date_time_params") ? req.getAsJsonObject("date_time_params") : new JsonObject();
        String token = "run-" + (nextId++);
        String now = java.time.Instant.now().toString();
        runs.add(map("id", nextId++, "report_id", reportId, "report_name", report.get("title"), "token", token, "created_at", now,
                "start_time", str(dates.get("start_time")), "end_time", str(dates.get("end_time")),
                "params", req.has("other_params") ? req.get("other_params").toString() : "{}"));
        report.put("last_generated_on", now);
        return map("success", true, "token", token);
    }

    /** A run's report e-mailed to the addresses sent. */
    private Object emailReport(JsonObject req) {
        String token = str(req.get("token"));
        if (runs.stream().noneMatch(r -> r.get("token").equals(token))) throw new IllegalArgumentException("No report run " + token);
        if (!req.has("emails") || req.getAsJsonArray("emails").isEmpty()) throw new IllegalArgumentException("No address");
        return map("success", true, "message", "sent");
    }

    private Object runFile(String token, String format) {
        for (Map<String, Object> r : runs)
            if (r.get("token").equals(token))
                return map("file_rendered", true, "download_url", baseUrl + "files/" + token + "." + format);
        return map("file_rendered", false, "error_message", "No report run " + token);
    }

    /** The run's file as text (the PDF is ASCII), or null. */
    private Object file(String name) {
        int dot = name.lastIndexOf('.');
        String token = dot > 0 ? name.substring(0, dot) : name;
        String format = dot > 0 ? name.substring(dot + 1) : "pdf";
        for (Map<String, Object> r : runs) {
            if (!r.get("token").equals(token)) continue;
            String[] lines = {String.valueOf(r.get("report_name")), "From " + r.get("start_time"), "To " + r.get("end_time"), "Filters " + r.get("params")};
            return format.equals("pdf") ? new String(pdf(lines), StandardCharsets.ISO_8859_1) : String.join("\n", lines) + "\n";
        }
        return null;
    }

    /** A one-page PDF with the given lines of text. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { offsets[i] = out.length(); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private Object counts(JsonObject req) {
        JsonObject params = req.has("query_params") ? req.getAsJsonObject("query_params") : new JsonObject();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement id : req.getAsJsonArray("alert_ids")) {
            int n = 0;
            for (Map<String, Object> e : events)
                if (((Long) e.get("alert_id")) == id.getAsLong() && inRange((Long) e.get("alert_time"), params)) n++;
            out.add(map("id", id.getAsLong(), "count", n));
        }
        return map("alert_counts", out);
    }

    private Object alertEvents(JsonObject req) {
        JsonObject f = req.has("filters") && req.get("filters").isJsonObject() ? req.getAsJsonObject("filters") : new JsonObject();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : events) {
            if (req.has("alert_id") && !req.get("alert_id").isJsonNull() && ((Long) e.get("alert_id")) != req.get("alert_id").getAsLong()) continue;
            if (f.has("vehicle_number") && !f.get("vehicle_number").isJsonNull()
                    && !((String) e.get("vehicle_number")).toLowerCase().contains(f.get("vehicle_number").getAsString().toLowerCase())) continue;
            if (!inRange((Long) e.get("alert_time"), f)) continue;
            // the vehicles chosen in the filter (none chosen: every vehicle)
            if (f.has("vehicle_ids") && f.get("vehicle_ids").isJsonArray() && f.getAsJsonArray("vehicle_ids").size() > 0
                    && !f.getAsJsonArray("vehicle_ids").contains(new com.google.gson.JsonPrimitive((Long) e.get("vehicle_id")))) continue;
            out.add(e);
        }
        return page(out, str(req.get("start")), str(req.get("end")));
    }

    private Object subscriptionRoute(String m, String[] s, Map<String, String> q, String body) {
        if (s.length == 1 && (m.equals("POST") || m.equals("PUT"))) {
            for (JsonElement el : GSON.fromJson(body, JsonObject.class).getAsJsonArray("alert_subscriptions")) {
                JsonObject sub = el.getAsJsonObject();
                long alertId = sub.get("alert_id").getAsLong();
                Map<String, Object> alert = null;
                for (Map<String, Object> a : alerts) if (((Long) a.get("alert_id")) == alertId) alert = a;
                if (alert == null) throw new IllegalArgumentException("unknown alert " + alertId);
                Long id = sub.has("id") && !sub.get("id").isJsonNull() ? sub.get("id").getAsLong() : null;
                if (id != null && subscriptions.stream().noneMatch(x -> x.get("subscription_id").equals(id))) throw new IllegalArgumentException("unknown subscription " + id);
                if (id != null) subscriptions.removeIf(x -> x.get("subscription_id").equals(id));
                long savedId = id != null ? id : nextId++;
                JsonObject fields = sub.has("fields") && sub.get("fields").isJsonObject() ? sub.getAsJsonObject("fields") : new JsonObject();
                savedFields.put(savedId, fields);
                // the details: the form's plain values; the topic: the vehicles it watches
                List<String> details = new ArrayList<>(), watched = new ArrayList<>();
                for (Object o : formFields(alert)) {
                    Map<?, ?> f = (Map<?, ?>) o;
                    JsonElement v = fields.get((String) f.get("field_key"));
                    if (v == null || v.isJsonNull()) continue;
                    if ("vehicles".equals(f.get("autocomplete_id")) && v.isJsonArray()) {
                        for (JsonElement e : v.getAsJsonArray())
                            for (Map<String, Object> x : vehicles) if (((Long) x.get("filter_id")) == e.getAsDouble()) watched.add((String) x.get("filter_name"));
                    } else if (v.isJsonPrimitive()) details.add(f.get("display_name") + ": " + v.getAsString());
                }
                subscriptions.add(map("subscription_id", savedId, "alert_id", alertId, "alert_kind", alert.get("kind"),
                        "alert_name", alert.get("alert_name"), "alert_details", String.join(", ", details),
                        "alert_notification_topic", map("entity_type", "Vehicles", "entities", watched, "entity_count", watched.size())));
                alert.put("is_configurations_present", true);
            }
            return map("success", true, "message", "saved");
        }
        if (s.length == 2 && s[1].equals("list")) {
            JsonObject req = GSON.fromJson(body, JsonObject.class);
            List<String> kinds = new ArrayList<>();
            if (req.has("alert_kinds")) for (JsonElement k : req.getAsJsonArray("alert_kinds")) kinds.add(k.getAsString());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : subscriptions) if (kinds.isEmpty() || kinds.contains(x.get("alert_kind"))) out.add(x);
            return map("subscriptions", page(out, str(req.get("start")), str(req.get("end"))), "total_count", subscriptions.size());
        }
        if (s.length == 2 && s[1].equals("filters")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : alerts) out.add(map("id", a.get("alert_id"), "alert_kind", a.get("kind"), "name", a.get("alert_name")));
            return map("alert_filters", out);
        }
        if (s.length == 2 && s[1].equals("new")) return subscriptionForm(Long.parseLong(q.get("alert_id")), null);
        if (s.length == 3 && s[2].equals("edit")) {
            for (Map<String, Object> x : subscriptions)
                if (x.get("subscription_id").toString().equals(s[1])) return subscriptionForm((Long) x.get("alert_id"), (Long) x.get("subscription_id"));
            return null;
        }
        if (s.length == 2 && m.equals("DELETE")) {
            boolean removed = subscriptions.removeIf(x -> x.get("subscription_id").toString().equals(s[1]));
            return removed ? map("success", true, "message", "deleted") : null;
        }
        return null;
    }

    /** An alert kind's form: the vehicles it watches, its hours and, for overspeeding, the limit. */
    private static List<Object> formFields(Map<String, Object> alert) {
        List<Object> fields = new ArrayList<>();
        fields.add(map("field_key", "vehicles", "display_name", "Vehicles", "field_type", "select", "autocomplete_id", "vehicles", "multiple_allowed", true, "required", true));
        if ("overspeed".equals(alert.get("kind")))
            fields.add(map("field_key", "speed_limit", "display_name", "Speed limit (km/h)", "field_type", "number", "min", 1, "max", 200, "required", true));
        fields.add(map("field_key", "active_hours", "display_name", "Active hours", "field_type", "day_wise_time_range"));
        return fields;
    }

    /** A new subscription's form, or a saved one's with its values and recipients (those not removed). */
    private Object subscriptionForm(long alertId, Long id) {
        for (Map<String, Object> a : alerts) {
            if (((Long) a.get("alert_id")) != alertId) continue;
            List<Object> fields = formFields(a);
            List<Object> recipients = new ArrayList<>();
            JsonObject saved = id == null ? null : savedFields.get(id);
            if (saved != null) {
                for (Object f : fields) ((Map<String, Object>) f).put("field_value", GSON.fromJson(saved.get((String) ((Map<?, ?>) f).get("field_key")), Object.class));
                if (saved.has("notifications"))
                    for (JsonElement n : saved.getAsJsonArray("notifications"))
                        if (!n.getAsJsonObject().has("destroy") || !n.getAsJsonObject().get("destroy").getAsBoolean()) recipients.add(GSON.fromJson(n, Object.class));
            }
            return map("id", id, "alert_id", alertId, "alert_kind", a.get("kind"), "alert_name", a.get("alert_name"), "fields", fields, "notifications", recipients);
        }
        return null;
    }

    private static boolean inRange(long t, JsonObject p) {
        if (p.has("start_time") && !p.get("start_time").isJsonNull() && t < p.get("start_time").getAsLong()) return false;
        return !(p.has("end_time") && !p.get("end_time").isJsonNull() && t > p.get("end_time").getAsLong());
    }

    private static <T> List<T> page(List<T> all, String start, String end) {
        int s = start == null ? 0 : Math.max(0, Integer.parseInt(start));
        int e = end == null ? all.size() : Math.min(all.size(), Integer.parseInt(end));
        return s >= e ? new ArrayList<>() : new ArrayList<>(all.subList(s, e));
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
