// The splash's endpoints: version info, cluster URL, entity branding.
// Tables: "app_releases" {version_code, force_update, app_link}, "entity_branding"
// {id, name, emoji_unicode, logo}, "sessions" {authentication_token}.
package com.ixlevio.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StartRoutes implements FakeBackend.Routes {
  private final BackendState state;

  public StartRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend backend) {
    backend.route("GET", "version_info", this::versionInfo);
    backend.route("GET", "entity_branding", request -> {
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("success", true);
      body.put("data", state.latest("entity_branding"));
      return body;
    });
    backend.route("GET", "fetch_cluster", request -> {
      String token = request.query.get("authentication_token");
      boolean known = token != null && !token.isEmpty() && state.table("sessions").stream()
          .anyMatch(s -> token.equals(s.get("authentication_token")));
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("data", Map.of("success", known));
      // This stand-in is the only cluster.
      body.put("cluster_url", known ? backend.url() : null);
      return body;
    });
  }

  /** Compares the app's version with the releases held: newer release, and whether one forces. */
  private Object versionInfo(FakeBackend.Request request) {
    int current = Integer.parseInt(request.query.getOrDefault("current_version", "0"));
    int next = current;
    boolean force = false;
    String link = null;
    for (Map<String, Object> release : state.table("app_releases")) {
      int code = ((Number) release.get("version_code")).intValue();
      if (code > current) {
        force |= Boolean.TRUE.equals(release.get("force_update"));
        if (code > next) {
          next = code;
          link = (String) release.get("app_link");
        }
      }
    }
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("update_available", next > current);
    body.put("next_version", next);
    body.put("force_update", force);
    body.put("app_link", link);
    return body;
  }
}
