// Backend stand-in, permissions: a signed-in user's permissions and navigation tabs; the app ratings users send.
// Table "permissions" {authentication_token or login_id, permissions: {...}, navigation_tabs: {...}}: a session's or a user's row;
// a user signed in here (a "users" record holding the token) without a row has none.
package com.ixlevio.backend;

import java.util.Map;

public final class PermissionRoutes implements FakeBackend.Routes {
  private final BackendState state;

  public PermissionRoutes(BackendState state) {
    this.state = state;
  }

  @Override
  public void register(FakeBackend backend) {
    backend.route("GET", "permissions", r -> {
      Map<String, Object> row = rowOf(r);
      return row == null ? unauthorized() : Map.of("permissions", row.getOrDefault("permissions", Map.of()));
    });
    backend.route("GET", "navigation_tabs_permissions", r -> {
      Map<String, Object> row = rowOf(r);
      return row == null ? unauthorized() : row.getOrDefault("navigation_tabs", Map.of());
    });
    // Table "app_ratings": each rating as sent {device_id, review, rating}.
    backend.route("POST", "app_ratings", r -> state.insert("app_ratings", r.body(Map.class)));
  }

  /** The permissions of the session whose token the request carries (header Authorization), or of its user. */
  private Map<String, Object> rowOf(FakeBackend.Request r) {
    String token = r.header("Authorization");
    if (token == null) return null;
    Object user = state.table("users").stream().filter(u -> token.equals(u.get("authentication_token")))
        .map(u -> u.get("login_id")).reduce((a, b) -> b).orElse(null);
    return state.table("permissions").stream()
        .filter(row -> token.equals(row.get("authentication_token")) || user != null && user.equals(row.get("login_id")))
        .reduce((a, b) -> b).orElse(user == null ? null : Map.of());
  }

  private static FakeBackend.Response unauthorized() {
    return new FakeBackend.Response(401, Map.of("success", false, "message", "Not signed in"));
  }
}
