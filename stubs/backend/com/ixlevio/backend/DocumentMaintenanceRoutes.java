// Backend stand-in, documents, maintenance reminders and drivers: paths and bodies as api.ApiService
// declares them. Tables: "service_schedules", "service_reminders", "service_tasks", "vendors",
// "drivers" {unique_id, name, phone_number, vehicle_id, ...} (a vehicle's driver also in its "vehicles" record's
// assigned_drivers), "document_entities" {entity, id, value},
// "templates" {entity_type, id, name}, "documents" {entity_type, entity_id, ...}, "valra_vex".
// Documents are created from multipart bodies (attachments[] files kept in "attachments" and served
// back at attachments/{id}; text files only: FakeBackend reads bodies as UTF-8). Service records
// likewise ("service_records"; their task_ids[] parts become "task_ids"); both are edited by PUT and deleted.
package com.ixlevio.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class DocumentMaintenanceRoutes implements FakeBackend.Routes {
  private static final long DAY = 86_400L;
  private final BackendState state;

  public DocumentMaintenanceRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend backend) {
    backend.route("GET", "service_schedules", r -> page(r, "service_schedules", "title"));
    backend.route("GET", "service_schedules/{id}", r -> find("service_schedules", r.pathParams.get("id")));
    backend.route("POST", "service_schedules", r -> {
      Map<String, Object> schedule = state.insert("service_schedules", json(backend, r));
      schedule.putIfAbsent("is_active", true);
      raiseReminder(schedule, null);
      return schedule;
    });
    backend.route("PUT", "service_schedules/{id}", r -> {
      Map<String, Object> schedule = find("service_schedules", r.pathParams.get("id"));
      if (schedule == null) return new FakeBackend.Response(404, Map.of("message", "no schedule"));
      schedule.putAll(json(backend, r));
      return schedule;
    });
    backend.route("DELETE", "service_schedules/{id}", r -> {
      Map<String, Object> schedule = find("service_schedules", r.pathParams.get("id"));
      state.table("service_schedules").remove(schedule);
      state.table("service_reminders").removeIf(m -> same(m.get("service_schedule_id"), r.pathParams.get("id")));
      return schedule;
    });
    backend.route("GET", "service_reminders/count", r -> {
      List<Map<String, Object>> rows = filter(state.table("service_reminders"), "title", r.query.get("search_query"));
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("total_reminders", rows.size());
      body.put("upcoming_reminders", rows.stream().filter(m -> same(m.get("status"), "2")).count());
      body.put("overdue_reminders", rows.stream().filter(m -> same(m.get("status"), "3")).count());
      body.put("completed_reminders", rows.stream().filter(m -> same(m.get("status"), "4")).count());
      return body;
    });
    backend.route("GET", "service_reminders", r -> {
      String event = r.query.get("event_id");
      String status = r.query.get("status_id");
      List<Map<String, Object>> rows = state.table("service_reminders").stream()
          .filter(m -> event == null || same(m.get("service_schedule_id"), event))
          .filter(m -> status == null || same(m.get("status"), status))
          .collect(Collectors.toList());
      return slice(filter(rows, "title", r.query.get("search_query")), r);
    });
    backend.route("GET", "service_reminders/{id}", r -> find("service_reminders", r.pathParams.get("id")));
    backend.route("GET", "service_records/{id}", r -> find("service_records", r.pathParams.get("id")));
    backend.route("GET", "service_tasks", r -> slice(state.table("service_tasks"), r));
    backend.route("POST", "service_tasks", r -> state.insert("service_tasks", json(backend, r)));
    backend.route("GET", "vendors", r -> slice(state.table("vendors"), r));
    backend.route("POST", "vendors", r -> state.insert("vendors", json(backend, r)));

    backend.route("GET", "drivers", r -> state.table("drivers"));
    backend.route("GET", "all_drivers", r -> state.table("drivers"));
    backend.route("GET", "driver/{id}", r -> driver(r.pathParams.get("id")));
    backend.route("POST", "driver", r -> {
      Map<String, Object> driver = json(backend, r);
      driver.put("unique_id", String.valueOf(state.table("drivers").size() + 1));
      return Map.of("success", true, "driver", state.insert("drivers", driver));
    });
    // A vehicle's driver: the driver sent (driver_id, a unique id) takes the vehicle, which no other driver keeps and
    // whose assigned_drivers names them; a DELETE of that driver, or a PUT of none, leaves the vehicle without a driver.
    backend.route("PUT", "trucks/{vehicle_id}/driver", r -> assign(r, json(backend, r).get("driver_id"), false));
    backend.route("DELETE", "trucks/{vehicle_id}/driver", r -> assign(r, json(backend, r).get("driver_id"), true));
    backend.route("PUT", "driver/{id}", r -> {
      Map<String, Object> driver = driver(r.pathParams.get("id"));
      if (driver == null) return new FakeBackend.Response(404, Map.of("message", "no driver"));
      driver.putAll(json(backend, r));
      return Map.of("success", true, "driver", driver);
    });
    backend.route("GET", "document_entities", r -> state.table("document_entities").stream()
        // the app adds under the singular ({entity}/entities) and lists under the plural
        .filter(m -> same(plural(m.get("entity")), r.query.get("entity"))).collect(Collectors.toList()));
    backend.route("POST", "{entity}/entities", r -> {
      Map<String, Object> entity = json(backend, r);
      entity.put("entity", r.pathParams.get("entity"));
      entity.putIfAbsent("value", entity.getOrDefault("vehicle_number", entity.get("name")));
      return state.insert("document_entities", entity);
    });
    backend.route("GET", "{entity_name}/templates", r -> templates(r.pathParams.get("entity_name")));
    backend.route("GET", "{entity_name}/{entity_id}/templates", r -> templates(r.pathParams.get("entity_name"), r.pathParams.get("entity_id")));
    backend.route("GET", "documents/{document_id}/valra_vex/{valra_vex_id}", r -> find("valra_vex", r.pathParams.get("valra_vex_id")));
    backend.route("POST", "documents/{document_id}/valra_vex", r -> {
      Map<String, Object> reminder = json(backend, r);
      reminder.put("document_id", Integer.valueOf(r.pathParams.get("document_id")));
      return state.insert("valra_vex", reminder);
    });
    backend.route("DELETE", "documents/{document_id}/valra_vex/{valra_vex_id}", r -> {
      boolean removed = state.table("valra_vex").removeIf(m -> same(m.get("id"), r.pathParams.get("valra_vex_id")));
      return removed ? Map.of("success", true) : new FakeBackend.Response(404, Map.of("message", "no reminder"));
    });
    backend.route("POST", "{entity_name}/{entity_id}/documents", r -> createDocument(r, r.pathParams.get("entity_name"), r.pathParams.get("entity_id")));
    backend.route("POST", "{entity_name}/documents", r -> createDocument(r, r.pathParams.get("entity_name"), null));
    backend.route("GET", "{entity_name}/{entity_id}/documents/{document_id}", r -> find("documents", r.pathParams.get("document_id")));
    backend.route("GET", "{entity_name}/documents/{document_id}", r -> find("documents", r.pathParams.get("document_id")));
    backend.route("GET", "document/{id}", r -> find("documents", r.pathParams.get("id")));
    backend.route("PUT", "{entity_name}/{entity_id}/documents/{document_id}", r -> changeDocument(r, false));
    backend.route("PUT", "{entity_name}/documents/{document_id}", r -> changeDocument(r, false));
    backend.route("DELETE", "{entity_name}/{entity_id}/documents/{document_id}", r -> changeDocument(r, true));
    backend.route("DELETE", "{entity_name}/documents/{document_id}", r -> changeDocument(r, true));
    // Table "document_empty_state": what the documents tab shows with none {title, description}.
    backend.route("GET", "document_empty_state", r -> state.table("document_empty_state").isEmpty() ? Map.of() : state.latest("document_empty_state"));
    // Table "document_field_types": the fields of a document type {id, document_type_id, title, input_type, ...}.
    backend.route("GET", "document_field_types/{id}", r -> state.table("document_field_types").stream()
        .filter(m -> same(m.get("document_type_id"), r.pathParams.get("id"))).collect(Collectors.toList()));
    backend.route("GET", "documents", r -> {
      int page = (int) number(r.query.get("page"), 0), size = (int) number(r.query.get("page_size"), 100);
      List<Map<String, Object>> rows = state.table("documents");
      return rows.subList(Math.min(page, rows.size()), Math.min(rows.size(), Math.max(page, size)));
    });
    backend.route("GET", "document_type_counts", r -> {
      Map<String, Object> counts = new LinkedHashMap<>();
      for (String kind : List.of("vehicle", "driver", "user", "company", "others")) {
        counts.put(kind, state.table("documents").stream().filter(d -> kind.equals(d.get("entity_type"))).count());
      }
      return counts;
    });
    backend.route("GET", "attachments/{id}", r -> {
      Map<String, Object> file = find("attachments", r.pathParams.get("id"));
      return file == null ? new FakeBackend.Response(404, Map.of("message", "no attachment")) : file.get("content");
    });
    backend.route("PUT", "documents/{document_id}/valra_vex/{valra_vex_id}", r -> {
      Map<String, Object> reminder = find("valra_vex", r.pathParams.get("valra_vex_id"));
      if (reminder == null) return new FakeBackend.Response(404, Map.of("message", "no reminder"));
      reminder.putAll(json(backend, r));
      return reminder;
    });

    // Service records: the multipart record is kept; the service of a reminder completes it, and the
    // reminder's schedule raises its next reminder from the serviced-on day (raiseReminder).
    backend.route("POST", "service_records", r -> {
      Map<String, Object> record = new LinkedHashMap<>();
      fillRecord(r, record);
      Map<String, Object> saved = state.insert("service_records", record);
      Map<String, Object> reminder = find("service_reminders", String.valueOf(saved.get("reminder_id")));
      if (reminder != null) {
        reminder.put("status", 4);
        reminder.put("service_record", saved);
        Map<String, Object> schedule = find("service_schedules", String.valueOf(reminder.get("service_schedule_id")));
        if (schedule != null) raiseReminder(schedule, number(saved.get("serviced_on"), System.currentTimeMillis() / 1000));
      }
      return saved;
    });
    // An edit sends the record again (its fields, task_ids[] in full, drop_attachments[] and new files); a delete
    // takes with it the reminder the record completed, as DeleteRecordResponse's reminder_deleted reports.
    backend.route("PUT", "service_records/{id}", r -> {
      Map<String, Object> record = find("service_records", r.pathParams.get("id"));
      if (record == null) return new FakeBackend.Response(404, Map.of("message", "no record"));
      fillRecord(r, record);
      return record;
    });
    backend.route("DELETE", "service_records/{id}", r -> {
      Map<String, Object> record = find("service_records", r.pathParams.get("id"));
      if (record == null) return new FakeBackend.Response(404, Map.of("message", "no record"));
      state.table("service_records").remove(record);
      boolean reminderDeleted = state.table("service_reminders").removeIf(m -> same(m.get("id"), String.valueOf(record.get("reminder_id"))));
      return Map.of("success", "true", "reminder_deleted", reminderDeleted);
    });
    // An entity's documents of one template; "others" documents belong to no entity and come by template_id.
    backend.route("GET", "{entity_name}/template_documents/{document_type_id}", r -> templateDocuments(r, r.pathParams.get("entity_name"), r.pathParams.get("document_type_id")));
    backend.route("GET", "template_documents", r -> templateDocuments(r, r.query.get("document_type_name"), r.query.get("template_id")));
  }

  /** The parts of a multipart/form-data request: {name, file name or null, value}. */
  private static List<String[]> parts(FakeBackend.Request r) {
    List<String[]> parts = new ArrayList<>();
    String type = r.header("Content-Type");
    int at = type == null ? -1 : type.indexOf("boundary=");
    if (at < 0) return parts;
    for (String part : r.body.split("--" + type.substring(at + 9).trim())) {
      int head = part.indexOf("\r\n\r\n");
      java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(head < 0 ? "" : part.substring(0, head));
      if (!name.find()) continue;
      String value = part.substring(head + 4);
      parts.add(new String[] {name.group(1), name.group(3), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value});
    }
    return parts;
  }

  /**
   * A service record's multipart parts into [record]: fields (digits as numbers, the title as text), task_ids[] as the
   * whole task list, attachments[] files kept and added, drop_attachments[] ids taken off the record's attachments.
   */
  @SuppressWarnings("unchecked")
  private void fillRecord(FakeBackend.Request r, Map<String, Object> record) {
    List<Object> tasks = new ArrayList<>(), files = new ArrayList<>((List<Object>) record.getOrDefault("attachments", List.of()));
    for (String[] part : parts(r)) {
      if (part[1] != null) {
        Map<String, Object> stored = state.insert("attachments", new LinkedHashMap<>(Map.of("file_name", part[1], "content", part[2])));
        files.add(Map.of("id", stored.get("id"), "url", "http://" + r.header("Host") + FakeBackend.BASE_PATH + "attachments/" + stored.get("id")));
      } else if (part[0].equals("task_ids[]")) tasks.add(Long.valueOf(part[2]));
      else if (part[0].equals("drop_attachments[]")) files.removeIf(f -> same(((Map<?, ?>) f).get("id"), part[2]));
      else record.put(part[0], part[2].matches("-?\\d+") && !part[0].equals("title") ? (Object) Long.valueOf(part[2]) : part[2]);
    }
    record.put("task_ids", tasks);
    record.put("attachments", files);
  }

  /** The documents as TemplateDocument rows: first field value, added-on and expiry times (seconds kept, served in ms), latest reminder. */
  private List<Map<String, Object>> templateDocuments(FakeBackend.Request r, String entity, String typeId) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> d : state.table("documents")) {
      if (!same(d.get("entity_type"), entity) || !same(d.get("document_type_id"), typeId)
          || (!"others".equals(entity) && !same(d.get("entity_id"), r.query.get("entity_id")))) continue;
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("id", d.get("id"));
      row.put("entity_id", d.get("entity_id"));
      row.put("entity_type", d.get("entity_type"));
      Object fields = d.get("fields");
      if (fields instanceof List && !((List<?>) fields).isEmpty()) row.put("value", ((Map<?, ?>) ((List<?>) fields).get(0)).get("value"));
      row.put("creation_date", number(d.get("last_modified"), 0) * 1000);
      if (d.get("expiry_date") != null) row.put("expiry_date", number(d.get("expiry_date"), 0) * 1000);
      state.table("valra_vex").stream().filter(v -> same(v.get("document_id"), String.valueOf(d.get("id"))))
          .reduce((a, b) -> b).ifPresent(v -> row.put("reminder", v));
      out.add(row);
    }
    return out.subList(0, Math.min(out.size(), (int) Double.parseDouble(r.query.getOrDefault("page_size", "50"))));
  }

  /** Keeps a multipart document: its attachments[] files, document_type_id and field values. */
  private Map<String, Object> createDocument(FakeBackend.Request r, String entityType, String entityId) {
    Map<String, Object> document = new LinkedHashMap<>();
    document.put("entity_type", entityType);
    document.put("entity_id", entityId == null ? null : Integer.valueOf(entityId));
    return state.insert("documents", fillDocument(r, document));
  }

  /**
   * A document's multipart parts into [document]: new attachments[] files added, drop_attachments[] ids taken off,
   * the field values (each with the id sent for it) as the whole list, document_type_id and its template's name.
   */
  @SuppressWarnings("unchecked")
  private Map<String, Object> fillDocument(FakeBackend.Request r, Map<String, Object> document) {
    document.put("last_modified", System.currentTimeMillis() / 1000);
    List<Map<String, Object>> values = new ArrayList<>();
    List<Map<String, Object>> attachments = new ArrayList<>((List<Map<String, Object>>) document.getOrDefault("attachments", List.of()));
    for (String[] part : parts(r)) {
      String value = part[2];
      if (part[1] != null) {
        Map<String, Object> stored = state.insert("attachments", new LinkedHashMap<>(Map.of("file_name", part[1], "content", value)));
        String url = "http://" + r.header("Host") + FakeBackend.BASE_PATH + "attachments/" + stored.get("id");
        attachments.add(new LinkedHashMap<>(Map.of("id", stored.get("id"), "url", url, "original_url", url)));
      } else if (part[0].equals("document_type_id")) {
        document.put("document_type_id", Integer.valueOf(value.trim()));
      } else if (part[0].equals("document_field_values[][document_field_type_id]")) {
        values.add(new LinkedHashMap<>(Map.of("document_field_type_id", Integer.valueOf(value.trim()))));
      } else if (part[0].equals("document_field_values[][value]") && !values.isEmpty()) {
        values.get(values.size() - 1).put("value", value);
      } else if (part[0].equals("document_field_values[][id]") && !values.isEmpty()) {
        values.get(values.size() - 1).put("id", Integer.valueOf(value.trim()));
      } else if (part[0].equals("drop_attachments[]")) {
        attachments.removeIf(a -> same(a.get("id"), value.trim()));
      }
    }
    Object typeId = document.get("document_type_id");
    state.table("templates").stream().filter(t -> same(t.get("id"), String.valueOf(typeId))).findFirst()
        .ifPresent(t -> document.put("document_type_name", t.get("name")));
    // name: the entity's value (a vehicle's number...) from "document_entities", whose entity is the type or its plural.
    String type = String.valueOf(document.get("entity_type"));
    state.table("document_entities").stream().filter(m -> same(m.get("id"), String.valueOf(document.get("entity_id")))
        && same(plural(m.get("entity")), plural(type)))
        .findFirst().ifPresent(m -> document.put("name", m.get("value")));
    document.put("fields", values);
    document.put("attachments", attachments);
    return document;
  }

  /** An edit sends the document again (fillDocument); a delete takes its reminders with it. Both answer the document. */
  private Object changeDocument(FakeBackend.Request r, boolean delete) {
    Map<String, Object> document = find("documents", r.pathParams.get("document_id"));
    if (document == null) return new FakeBackend.Response(404, Map.of("message", "no document"));
    if (!delete) return fillDocument(r, document);
    state.table("documents").remove(document);
    state.table("valra_vex").removeIf(m -> same(m.get("document_id"), String.valueOf(document.get("id"))));
    return document;
  }

  /** A schedule's next reminder: due start + the time condition (days/weeks/months/years), from `after`. */
  void raiseReminder(Map<String, Object> schedule, Long after) {
    long start = after != null ? after : number(schedule.get("start_date"), System.currentTimeMillis() / 1000);
    List<Map<String, Object>> conditions = new ArrayList<>();
    Object groups = schedule.get("conditions");
    if (groups instanceof List) {
      for (Object group : (List<?>) groups) {
        Object values = ((Map<?, ?>) group).get("values");
        if (!(values instanceof List)) continue;
        for (Object v : (List<?>) values) {
          Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) v);
          if (number(c.get("kind"), 0) == 1) {
            long days = number(c.get("alert_value"), 0) * switch ((int) number(c.get("alert_unit"), 1)) {
              case 2 -> 7; case 3 -> 30; case 4 -> 365; default -> 1; };
            c.put("alert_value", start + days * DAY);
          }
          conditions.add(c);
        }
      }
    }
    Map<String, Object> reminder = new LinkedHashMap<>();
    reminder.put("title", schedule.get("title"));
    reminder.put("truck_id", schedule.get("truck_id"));
    reminder.put("status", 2);
    reminder.put("service_schedule_id", schedule.get("id"));
    reminder.put("service_task_ids", schedule.get("task_ids"));
    reminder.put("conditions", conditions);
    state.insert("service_reminders", reminder);
  }

  private List<Map<String, Object>> templates(String entity) {
    return state.table("templates").stream().filter(m -> same(m.get("entity_type"), entity)).collect(Collectors.toList());
  }

  /** The entity's templates, each with the number of documents the entity holds of that type. */
  private List<Map<String, Object>> templates(String entity, String entityId) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> t : templates(entity)) {
      Map<String, Object> row = new LinkedHashMap<>(t);
      row.put("document_count", state.table("documents").stream()
          .filter(d -> same(d.get("entity_type"), entity) && same(d.get("entity_id"), entityId)
              && same(d.get("document_type_id"), String.valueOf(t.get("id")))).count());
      out.add(row);
    }
    return out;
  }

  private Object assign(FakeBackend.Request r, Object driverId, boolean remove) {
    String vehicleId = r.pathParams.get("vehicle_id");
    Map<String, Object> vehicle = find("vehicles", vehicleId);
    Map<String, Object> driver = driverId instanceof Number ? driver(String.valueOf(((Number) driverId).longValue())) : null;
    if (vehicle == null || driverId != null && driver == null) return new FakeBackend.Response(404, Map.of("message", vehicle == null ? "no vehicle" : "no driver"));
    if (remove && (driver == null || !same(driver.get("vehicle_id"), vehicleId))) return new FakeBackend.Response(422, Map.of("message", "not this vehicle's driver"));
    for (Map<String, Object> d : state.table("drivers")) if (same(d.get("vehicle_id"), vehicleId)) d.remove("vehicle_id");
    Map<String, Object> taken = remove ? null : driver;
    if (taken != null) {
      Map<String, Object> left = taken.get("vehicle_id") == null ? null : find("vehicles", String.valueOf(taken.get("vehicle_id")));
      if (left != null) left.put("assigned_drivers", List.of());
      taken.put("vehicle_id", Long.valueOf(vehicleId));
    }
    vehicle.put("assigned_drivers", taken == null ? List.of() : List.of(Long.valueOf(String.valueOf(taken.get("unique_id")))));
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("success", true);
    body.put("driver", driver);
    return body;
  }

  private Map<String, Object> driver(String id) {
    return state.table("drivers").stream().filter(m -> same(m.get("unique_id"), id)).findFirst().orElse(null);
  }

  private Object page(FakeBackend.Request r, String table, String field) {
    return slice(filter(state.table(table), field, r.query.get("search_query")), r);
  }

  private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String field, String query) {
    if (query == null || query.isEmpty()) return new ArrayList<>(rows);
    String q = query.toLowerCase();
    return rows.stream().filter(m -> String.valueOf(m.get(field)).toLowerCase().contains(q)).collect(Collectors.toList());
  }

  /** start/limit (or offset/limit) as the app sends them: limit is the end index. */
  private static List<Map<String, Object>> slice(List<Map<String, Object>> rows, FakeBackend.Request r) {
    int from = Integer.parseInt(r.query.getOrDefault("start", r.query.getOrDefault("offset", "0")));
    int to = Integer.parseInt(r.query.getOrDefault("limit", String.valueOf(rows.size())));
    return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(Math.max(to, from), rows.size())));
  }

  private Map<String, Object> find(String table, String id) {
    return state.table(table).stream().filter(m -> same(m.get("id"), id)).findFirst().orElse(null);
  }

  private static Map<String, Object> json(FakeBackend backend, FakeBackend.Request r) {
    Map<String, Object> body = backend.gson.fromJson(r.body, Map.class);
    return body == null ? new LinkedHashMap<>() : new LinkedHashMap<>(body);
  }

  /** An entity's name in the plural ("vehicle" and "vehicles" give "vehicles", "company" gives "companies"). */
  private static String plural(Object name) {
    return String.valueOf(name).replaceAll("y$", "ie").replaceAll("([^s])$", "$1s");
  }

  private static boolean same(Object value, String text) {
    if (value == null || text == null) return false;
    if (value instanceof Number) return text.matches("-?\\d+(\\.0+)?") && ((Number) value).longValue() == (long) Double.parseDouble(text);
    return value.toString().equals(text);
  }

  private static long number(Object value, long fallback) {
    return value instanceof Number ? ((Number) value).longValue() : fallback;
  }
}
