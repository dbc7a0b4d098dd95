// Stand-in for the app's REST server (which can't be had): an HTTP server on 127.0.0.1 (free port)
// that tests and the start command run in the app's JVM. Each area of the app registers its routes
// (method + path pattern -> handler); handlers work on data held in memory (BackendState) and
// what the app sends, which is kept in received(). Bodies are JSON (Gson).
package com.ixlevio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FakeBackend implements AutoCloseable {
  /** The app's base URL ends in this path; route patterns are relative to it, as in Retrofit. */
  public static final String BASE_PATH = "/api/";

  /** An area's routes: `backend.register(new VehicleRoutes(state))`. */
  public interface Routes {
    void register(FakeBackend backend);
  }

  public interface Handler {
    /** Returns the response body (sent as JSON, status 200) or a {@link Response}. */
    Object handle(Request request) throws Exception;
  }

  public static final class Response {
    public final int status;
    public final Object body;

    public Response(int status, Object body) {
      this.status = status;
      this.body = body;
    }
  }

  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> pathParams;
    public final Map<String, List<String>> headers;
    public final String body;
    private final Gson gson;

    Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
        Map<String, List<String>> headers, String body, Gson gson) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.pathParams = pathParams;
      this.headers = headers;
      this.body = body;
      this.gson = gson;
    }

    public <T> T body(Class<T> type) {
      return gson.fromJson(body, type);
    }

    public String header(String name) {
      for (Map.Entry<String, List<String>> e : headers.entrySet()) {
        if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
          return e.getValue().get(0);
        }
      }
      return null;
    }
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final List<String> names;
    final Handler handler;

    Route(String method, Pattern pattern, List<String> names, Handler handler) {
      this.method = method;
      this.pattern = pattern;
      this.names = names;
      this.handler = handler;
    }
  }

  public final BackendState state;
  public final Gson gson = new GsonBuilder().serializeNulls().create();
  private final List<Route> routes = new CopyOnWriteArrayList<>();
  private final List<Request> received = new CopyOnWriteArrayList<>();
  private final HttpServer server;

  private FakeBackend(BackendState state) throws IOException {
    this.state = state;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::serve);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "fake-backend");
      t.setDaemon(true);
      return t;
    }));
    server.start();
  }

  /** Starts a server with the splash's routes (StartRoutes); a test adds the areas it needs with register(). */
  public static FakeBackend start() throws IOException {
    FakeBackend backend = new FakeBackend(new BackendState());
    backend.register(new StartRoutes(backend.state));
    return backend;
  }

  /** Starts a server with every area's routes: the whole app's backend, for the start command. */
  public static FakeBackend startAll() throws IOException {
    FakeBackend backend = start();
    return backend.register(new PermissionRoutes(backend.state)).register(new AccountRoutes(backend.state)).register(new VehicleRoutes(backend.state))
        .register(new TelemetryRoutes(backend.state)).register(new ReportAlertRoutes()).register(new SubscriptionHelpdeskRoutes(backend.state)).register(new DocumentMaintenanceRoutes(backend.state));
  }

  /** The base URL the app's base_server_endpoint setting takes, ending in "/". */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
  }

  public FakeBackend register(Routes routes) {
    routes.register(this);
    return this;
  }

  /** Pattern segments in braces ("vehicles/{id}") match one path segment and land in pathParams. */
  public FakeBackend route(String method, String pattern, Handler handler) {
    List<String> names = new ArrayList<>();
    StringBuilder regex = new StringBuilder();
    Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
    int last = 0;
    while (m.find()) {
      regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
      names.add(m.group(1));
      last = m.end();
    }
    regex.append(Pattern.quote(pattern.substring(last)));
    routes.add(new Route(method.toUpperCase(), Pattern.compile(regex.toString()), names, handler));
    return this;
  }

  /** Every request the app sent, in order. */
  public List<Request> received() {
    return Collections.unmodifiableList(received);
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void serve(HttpExchange exchange) throws IOException {
    int status;
    String json;
    try {
      String fullPath = exchange.getRequestURI().getPath();
      String path = fullPath.startsWith(BASE_PATH) ? fullPath.substring(BASE_PATH.length()) : fullPath.substring(1);
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
      if ("application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
        query.putAll(parseQuery(body));
      }
      Route route = null;
      Map<String, String> params = new LinkedHashMap<>();
      for (Route r : routes) {
        Matcher m = r.pattern.matcher(path);
        // A literal path wins over an earlier pattern it also matches ("trucks/pending_renewal", "trucks/{vehicle_id}").
        if (r.method.equals(exchange.getRequestMethod()) && m.matches() && (route == null || r.names.isEmpty())) {
          route = r;
          params.clear();
          for (int i = 0; i < r.names.size(); i++) params.put(r.names.get(i), m.group(i + 1));
          if (r.names.isEmpty()) break;
        }
      }
      Request request = new Request(exchange.getRequestMethod(), path, query, params,
          exchange.getRequestHeaders(), body, gson);
      received.add(request);
      if (route == null) {
        status = 404;
        json = gson.toJson(Collections.singletonMap("error", "no route for " + exchange.getRequestMethod() + " " + path));
      } else {
        Object result = route.handler.handle(request);
        Response response = result instanceof Response ? (Response) result : new Response(200, result);
        status = response.status;
        json = response.body instanceof String ? (String) response.body : gson.toJson(response.body);
      }
    } catch (Exception e) {
      status = 500;
      json = gson.toJson(Collections.singletonMap("error", String.valueOf(e)));
    }
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      map.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
    }
    return map;
  }
}
