// Backend stand-in, P2 app shell: sign-in by phone and OTP, e-mail login and the signed-in user.
// Data lives in memory; an OTP it issues is written to the log (System.out), as an SMS would carry it.
// Until FakeBackend's route registry is on main, register(server) adds the contexts itself.
package com.ixlevio.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class P2Routes {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** phone id -> number with country code */
    final Map<Long, String> phones = new ConcurrentHashMap<>();
    /** phone id -> the OTP last issued for it */
    final Map<Long, String> otps = new ConcurrentHashMap<>();
    /** auth token -> user */
    final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private long nextPhoneId = 1;

    public void register(HttpServer server) {
        server.createContext("/phone_login", ex -> {
            Map<String, String> q = query(ex);
            String number = q.getOrDefault("country_code", "") + q.getOrDefault("phone_number", "");
            if (q.getOrDefault("phone_number", "").isEmpty()) {
                send(ex, 422, Map.of("message", "Phone number is required"));
                return;
            }
            long id = phoneId(number);
            issueOtp(id);
            send(ex, 200, Map.of("data", Map.of("message", "OTP sent to " + number, "number", number, "phone_id", id)));
        });
        server.createContext("/send_otp", ex -> {
            long id = Long.parseLong(query(ex).getOrDefault("phone_id", "0"));
            if (!phones.containsKey(id)) {
                send(ex, 404, Map.of("message", "Unknown phone"));
                return;
            }
            issueOtp(id);
            send(ex, 200, Map.of("success", true, "phone_id", id, "number", phones.get(id), "message", "OTP sent"));
        });
        server.createContext("/verify_otp", ex -> {
            Map<String, String> q = query(ex);
            long id = Long.parseLong(q.getOrDefault("phone_id", "0"));
            String otp = otps.get(id);
            if (otp == null || !otp.equals(q.get("otp"))) {
                send(ex, 422, Map.of("message", "Invalid OTP"));
                return;
            }
            otps.remove(id);
            send(ex, 200, Map.of("is_sign_up", false, "user", signIn(phones.get(id), id)));
        });
        server.createContext("/user", ex -> {
            Map<String, Object> user = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (user == null) send(ex, 401, Map.of("message", "Not signed in"));
            else send(ex, 200, user);
        });
    }

    private synchronized long phoneId(String number) {
        for (Map.Entry<Long, String> e : phones.entrySet()) if (e.getValue().equals(number)) return e.getKey();
        long id = nextPhoneId++;
        phones.put(id, number);
        return id;
    }

    private void issueOtp(long id) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(id, otp);
        System.out.println("[P2Routes] OTP for " + phones.get(id) + ": " + otp);
    }

    private Map<String, Object> signIn(String number, long phoneId) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", phoneId);
        user.put("login_id", number);
        user.put("name", number);
        user.put("authentication_token", token);
        user.put("phone_number", Map.of("id", phoneId, "number", number, "otp_verified", true));
        sessions.put(token, user);
        return user;
    }

    static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            raw = raw == null ? body : raw + "&" + body;
        }
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
