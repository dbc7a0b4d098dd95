// Backend stand-in, subscriptions and helpdesk: subscription renewal priced from its own plan table for the term renewed, orders
// with line items and an unpaid payment link (a billing stand-in: nothing here takes a payment; an
// order turns paid only through markPaid, a test's own call), billing profiles, KYC document types,
// email OTPs (generated here, read by tests through lastOtp as the mail would carry them),
// countries/states/cities, and the helpdesk (categories, tickets, comments, reopening, feedback,
// FAQ articles). Data lives in BackendState tables; what the app sends is stored as sent.
package com.ixlevio.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubscriptionHelpdeskRoutes implements FakeBackend.Routes {
  private final BackendState state;

  public SubscriptionHelpdeskRoutes(BackendState state) {
    this.state = state;
  }

  /** A renewal plan the backend prices orders from (price per vehicle for one term). */
  public Map<String, Object> addPlan(int itemId, String name, double price, int duration, String unit) {
    return state.insert("renewal_plans", map("id", itemId, "name", name, "code", "PLAN" + itemId,
        "active", true, "product_type", "renew_subscription", "price", price,
        "duration", duration, "duration_unit", unit));
  }

  /** A discount code taking percent off an order's subtotal. */
  public void addDiscountCode(String code, double percent) {
    state.insert("discount_codes", map("code", code, "percent", percent));
  }

  /** A discount code the renewal summary offers for renewing at least minDuration units (unit MONTHS or YEARS). */
  public void addDiscountCode(String code, double percent, String unit, int minDuration, String description) {
    state.insert("discount_codes", map("code", code, "percent", percent, "duration_unit", unit,
        "minimum_duration_value", minDuration, "description", description));
  }

  /** A billing profile already linked to the account. */
  public Map<String, Object> addBillingProfile(String name, String email, String address) {
    Map<String, Object> p = state.insert("billing_profiles", map("name", name, "email", email, "address", address, "linked", true));
    p.put("client_code", "CL" + p.get("id"));
    return p;
  }

  /** The renewal item (code renew_subscriptions) the renewal screen prices each subscription with. */
  public Map<String, Object> addRenewalItem(int itemId, double price) {
    Map<String, Object> item = addPlan(itemId, "Renew subscription", price, 12, "month");
    item.put("code", "renew_subscriptions");
    item.put("product_configs", List.of(map("field", "duration", "default_value", "12"),
        map("field", "duration_unit", "default_value", "month")));
    return item;
  }

  /** A subscription of the account; status "expired" or "active". */
  public Map<String, Object> addSubscription(String code, String status, int remainingDays) {
    return state.insert("subscriptions", map("code", code, "status", status, "active", "active".equals(status),
        "subscription_type", "renew_subscription", "remaining_days", remainingDays));
  }

  public Map<String, Object> addCategory(String name, Integer parentId) {
    return state.insert("support_categories", map("name", name, "parent_id", parentId,
        "knowledge_base_enabled", false, "vehicle_mandatory", false));
  }

  /** A ticket as raised earlier (as `POST support_tickets` keeps it), with an optional support comment. */
  public Map<String, Object> addTicket(String description, boolean closed, String comment) {
    Map<String, Object> t = state.insert("support_tickets", map("description", description));
    t.put("ticket_number", "TKT-" + t.get("id"));
    t.put("masked_status", closed ? "closed" : "open");
    t.put("closed", closed);
    t.put("actions_allowed", true);
    t.put("created_at", System.currentTimeMillis() / 1000);
    t.put("updated_at", t.get("created_at"));
    if (comment != null) addComment(t, comment);
    return t;
  }

  public void addArticle(String title, String url) {
    state.insert("faq_articles", map("title", title, "url", url));
  }

  /** The test's own call: records a payment for the order. Nothing the app sends can do this. */
  public void markPaid(Object orderId, String transactionId) {
    Map<String, Object> order = find("orders", orderId);
    if (order == null) throw new IllegalArgumentException("no order " + orderId);
    order.put("payment_status", "SUCCESS");
    order.put("order_status", "PAYMENT_COLLECTED");
    order.put("transaction_id", transactionId);
  }

  /** Places an order as `POST order` does (priced from the plans, kept unpaid); returns its summary. */
  public Map<String, Object> placeOrder(Map<?, ?> body) {
    return price(body, true);
  }

  public Map<String, Object> order(Object orderId) {
    return find("orders", orderId);
  }

  @Override
  public void register(FakeBackend b) {
    // Renewal catalogue and pricing
    b.route("GET", "oms_items/{category}", r -> map("status", true, "data", plans(), "pagination", null));
    b.route("GET", "item_pricing", r -> {
      List<Map<String, Object>> pricing = new ArrayList<>();
      for (Map<String, Object> p : plans()) {
        if (p.get("code").equals(r.query.get("params"))) pricing.add(map("item_code", p.get("code"), "amount", p.get("price"), "currency", "INR"));
      }
      return map("status", true, "data", map("pricing", pricing));
    });
    b.route("GET", "subscriptions", r -> subscriptions(r, r.query.get("status")));
    b.route("GET", "subscriptions/active", r -> subscriptions(r, "active"));
    // The subscriptions of the ids an order line renewed (joined by commas), up to page_size.
    b.route("GET", "subscriptions_by_ids/{order_id}", r -> {
      List<String> ids = List.of(r.pathParams.get("order_id").split(","));
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> s : state.table("subscriptions")) if (ids.contains(idText(s.get("id")))) rows.add(s);
      return map("status", true, "data", page(rows, null, r.query.get("page_size")), "pagination", null);
    });
    // The numbers of the subscriptions' assets: vehicles ("vehicles" table) for owner_type vehicle, else devices' serials.
    b.route("GET", "oms_assets", r -> {
      List<String> ids = List.of(r.query.getOrDefault("asset_id_list", "").split(","));
      boolean vehicles = "vehicle".equals(r.query.get("owner_type"));
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> a : state.table(vehicles ? "vehicles" : "devices")) {
        if (ids.contains(idText(a.get("id")))) rows.add(vehicles ? map("id", a.get("id"), "number", a.get("number"))
            : map("id", a.get("id"), "serial_number", a.get("serial_number")));
      }
      return map("success", true, "data", map(vehicles ? "vehicles" : "devices", rows));
    });
    // No add-ons are held for any subscription.
    b.route("POST", "add_ons", r -> map("status", true, "data", map("subscriptions", List.of())));
    b.route("POST", "applicable_discount_codes", r -> {
      List<Map<String, Object>> codes = new ArrayList<>();
      for (Map<String, Object> d : state.table("discount_codes")) {
        codes.add(map("code", d.get("code"), "value", ((Number) d.get("percent")).intValue(), "description", d.get("description"),
            "duration_unit", d.get("duration_unit"), "minimum_duration_value", d.get("minimum_duration_value")));
      }
      return map("status", true, "data", map("discount_codes", codes));
    });
    // Orders: estimate prices without keeping; create keeps an unpaid order
    b.route("POST", "order/estimate", r -> map("status", true, "data", price(r.body(Map.class), false)));
    b.route("POST", "order", r -> map("status", true, "data", price(r.body(Map.class), true)));
    b.route("GET", "order/{id}", r -> {
      Map<String, Object> o = find("orders", r.pathParams.get("id"));
      if (o == null) return new FakeBackend.Response(404, map("status", false, "message", "no such order"));
      return map("status", true, "data", detail(o));
    });
    b.route("GET", "all_orders", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      String status = r.query.get("order_status");
      String search = r.query.get("search");
      for (Map<String, Object> o : state.table("orders")) {
        if (status != null && !status.isEmpty() && !status.equals(o.get("order_status"))) continue;
        if (search != null && !search.isEmpty() && !String.valueOf(o.get("id")).contains(search)) continue;
        rows.add(map("id", o.get("id"), "order_status", o.get("order_status"),
            "payment_status", o.get("payment_status"), "order_type", o.get("order_type"),
            "payment_link_url", "SUCCESS".equals(o.get("payment_status")) ? null : o.get("payment_link"),
            "created_at", o.get("created_at"), "updated_at", o.get("created_at")));
      }
      // page counts the pages the app already holds (0 = first page)
      int size = Integer.parseInt(r.query.getOrDefault("page_size", "50"));
      int from = Math.min(rows.size(), Integer.parseInt(r.query.getOrDefault("page", "0")) * size);
      return map("status", true, "data", rows.subList(from, Math.min(rows.size(), from + size)));
    });
    b.route("GET", "order_static_translations", r -> map("status", true, "data", map("enums", map(
        "order_status", List.of(map("key", "CREATED", "label", "Awaiting payment"), map("key", "PAYMENT_COLLECTED", "label", "Confirmed")),
        "payment_status", List.of(map("key", "PENDING", "label", "Unpaid"), map("key", "SUCCESS", "label", "Paid")),
        "time_unit", List.of(map("key", "month", "label", "Months"), map("key", "year", "label", "Years"))))));
    b.route("GET", "order_status", r -> map("status", true, "data",
        map("allowed_status", map("my_orders", List.of("CREATED", "PAYMENT_COLLECTED")))));
    // The account's billing status: the billing_status row {account_id, billing_enabled, message} of the account asked
    // for (no account_id: the signed-in account's own, a row without account_id), else billing off.
    b.route("GET", "billing_status", r -> {
      String account = r.query.get("account_id");
      Map<String, Object> row = null;
      for (Map<String, Object> s : state.table("billing_status")) if (String.valueOf(s.get("account_id")).equals(String.valueOf(account))) row = s;
      return map("status", true, "data", map("entity_type", "account", "entity_id", account == null ? null : Integer.valueOf(account),
          "billing_enabled", row != null && Boolean.TRUE.equals(row.get("billing_enabled")), "message", row == null ? null : row.get("message")));
    });
    // Billing profiles and KYC. A profile is looked up by email only once that email passed an
    // OTP check; a billing request (the form and its KYC files) becomes a profile of the account
    // when the app asks to map it (billing_account).
    b.route("GET", "billing_profiles", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> p : state.table("billing_profiles")) if (Boolean.TRUE.equals(p.get("linked"))) rows.add(p);
      return map("success", true, "data", map("billing_profiles", rows));
    });
    b.route("POST", "billing_email_otp/send", r -> {
      Object email = r.body(Map.class).get("email");
      String otp = String.format("%06d", random.nextInt(1_000_000));
      state.insert("billing_email_otps", map("email", email, "otp", otp, "verified", false));
      return map("success", true);
    });
    b.route("POST", "billing_email_otp/verify", r -> {
      Map<?, ?> body = r.body(Map.class);
      Map<String, Object> sent = lastOtp(String.valueOf(body.get("email")));
      if (sent == null || !sent.get("otp").equals(body.get("otp"))) {
        return new FakeBackend.Response(422, map("success", false, "message", "Wrong OTP"));
      }
      sent.put("verified", true);
      return map("success", true, "message", "Email verified");
    });
    b.route("GET", "billing_profiles_by_email", r -> {
      String email = r.query.get("email");
      Map<String, Object> sent = lastOtp(email);
      if (sent == null || !Boolean.TRUE.equals(sent.get("verified"))) {
        return new FakeBackend.Response(403, map("success", false, "message", "Verify the email first"));
      }
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> p : state.table("billing_profiles")) {
        if (String.valueOf(p.get("email")).equalsIgnoreCase(email)) rows.add(p);
      }
      return map("success", true, "data", map("billing_profiles", rows));
    });
    b.route("POST", "billing_profiles/{code}/accounts", r -> {
      for (Map<String, Object> p : state.table("billing_profiles")) {
        if (p.get("client_code").equals(r.pathParams.get("code"))) {
          p.put("linked", true);
          return map("success", true, "data", map("billing_profile", p));
        }
      }
      return new FakeBackend.Response(404, map("success", false, "message", "no such billing profile"));
    });
    b.route("POST", "crm_billing_accounts", r -> {
      Map<String, Object> request = state.insert("billing_requests", formFields(r));
      return map("success", true, "data", map("id", String.valueOf(request.get("id"))));
    });
    b.route("POST", "billing_account", r -> {
      Map<String, Object> request = find("billing_requests", r.body(Map.class).get("id"));
      if (request == null) return new FakeBackend.Response(404, map("success", false, "message", "no such billing request"));
      if (request.get("profile") == null) {
        Map<String, Object> city = null;
        for (Map<String, Object> c : CITIES) if (c.get("id").equals(request.get("city_id"))) city = c;
        List<String> parts = new ArrayList<>();
        for (Object part : new Object[] {request.get("address_line_1"), request.get("address_line_2"),
            city == null ? null : city.get("name"), request.get("pincode")}) {
          if (part != null && !String.valueOf(part).isEmpty()) parts.add(String.valueOf(part));
        }
        Map<String, Object> p = state.insert("billing_profiles", map("name", request.get("name"),
            "email", request.get("email"), "address", String.join(", ", parts),
            "gstin", "true".equals(request.get("gstin_available")) ? request.get("kyc_document_identification_number") : null,
            "linked", true));
        p.put("client_code", "CL" + p.get("id"));
        request.put("profile", p);
      }
      return map("success", true, "data", request.get("profile"));
    });
    b.route("GET", "kyc_document_types", r -> map("success", true, "data", map("kyc_document_types", List.of(
        map("label", "PAN card", "values", List.of(map("label", "PAN front", "key", "pan_front", "mandatory", false)),
            "additional_details", map("title", "PAN number", "placeholder", "ABCDE1234F")),
        map("label", "Aadhaar card", "values", List.of(map("label", "Front", "key", "aadhaar_front", "mandatory", true)))))));
    b.route("GET", "countries", r -> geo(List.of(map("id", "IN", "name", "India")), r.query.get("search_query")));
    b.route("GET", "states", r -> geo("IN".equals(r.query.get("country_code")) ? STATES : List.of(), r.query.get("search_query")));
    b.route("GET", "cities", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> c : CITIES) if (c.get("state").equals(r.query.get("state_code"))) rows.add(c);
      return geo(rows, null);
    });
    // Renewal requests (no subscription rights): kept as sent; each expired or expiring vehicle
    // not yet requested is marked requested (renewal_status 0), the other ids are refused by id.
    b.route("POST", "bulk_renewal_requests", r -> {
      state.insert("renewal_requests", new LinkedHashMap<>(r.query));
      List<Long> success = new ArrayList<>();
      Map<String, String> refused = new LinkedHashMap<>();
      for (String id : r.query.getOrDefault("vehicle_ids", "").split(",")) {
        Map<String, Object> v = find("vehicles", id);
        if (v != null && pendingRenewal(v) != null) {
          v.put("renewal_status", 0);
          success.add(Long.parseLong(id));
        } else if (!id.isEmpty()) refused.put(id, v == null ? "No such vehicle" : "Renewal already requested");
      }
      return new FakeBackend.Response(refused.isEmpty() ? 200 : 422, map("message", map("success", success,
          "error", refused.isEmpty() ? null : map("vehicle_ids", refused, "phone_number", null))));
    });
    b.route("GET", "trucks/pending_renewal", r -> {
      List<Object> expired = new ArrayList<>();
      List<Object> expiring = new ArrayList<>();
      for (Map<String, Object> v : state.table("vehicles")) {
        String pending = pendingRenewal(v);
        if (pending != null) ("expired".equals(pending) ? expired : expiring).add(v.get("id"));
      }
      return map("expired_vehicles_ids", expired, "expiring_next_week_ids", expiring);
    });
    // Helpdesk
    b.route("GET", "support_issue_categories", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      String parent = r.query.get("parent_id");
      for (Map<String, Object> c : state.table("support_categories")) {
        if (String.valueOf(c.get("parent_id")).equals(parent == null ? "null" : parent)) rows.add(c);
      }
      return map("success", true, "data", rows);
    });
    b.route("GET", "support_tickets", r -> {
      String status = r.query.get("status");
      String search = r.query.get("search");
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Map<String, Object> t : state.table("support_tickets")) {
        boolean statusOk = status == null || status.isEmpty() || status.equals(t.get("masked_status"));
        boolean searchOk = search == null || search.isEmpty()
            || String.valueOf(t.get("ticket_number")).contains(search)
            || String.valueOf(t.get("description")).toLowerCase().contains(search.toLowerCase());
        if (statusOk && searchOk) rows.add(t);
      }
      // The first tab, selected when the list opens, holds every ticket.
      List<Map<String, Object>> filters = new ArrayList<>(List.of(map("label", "all", "value", "", "count", state.table("support_tickets").size())));
      for (String s : new String[] {"open", "in_progress", "closed"}) {
        int n = 0;
        for (Map<String, Object> t : state.table("support_tickets")) if (s.equals(t.get("masked_status"))) n++;
        filters.add(map("label", s, "value", s, "count", n));
      }
      return map("success", true, "data", page(rows, r.query.get("page"), r.query.get("limit")),
          "filters", filters, "tutorial_link", null);
    });
    b.route("POST", "support_tickets", r -> {
      Map<String, Object> t = state.insert("support_tickets", formFields(r));
      t.put("ticket_number", "TKT-" + t.get("id"));
      t.put("masked_status", "open");
      t.put("closed", false);
      t.put("actions_allowed", true);
      t.put("created_at", System.currentTimeMillis() / 1000);
      t.put("updated_at", t.get("created_at"));
      return map("success", true, "message", "Ticket " + t.get("ticket_number") + " raised");
    });
    b.route("GET", "support_tickets/{id}", r -> ticketOr404(r.pathParams.get("id")));
    b.route("PUT", "support_tickets/{id}", r -> {
      Map<String, Object> t = find("support_tickets", r.pathParams.get("id"));
      if (t == null) return new FakeBackend.Response(404, map("success", false));
      Map<?, ?> body = r.body(Map.class);
      Object action = body.get("action");
      if ("reopen".equals(action)) {
        if (!Boolean.TRUE.equals(t.get("closed"))) {
          return new FakeBackend.Response(422, map("success", false, "message", "Only a closed ticket can be reopened"));
        }
        t.put("closed", false);
        t.put("masked_status", "open");
        Object reason = body.get("reopen_params") instanceof Map ? ((Map<?, ?>) body.get("reopen_params")).get("comment") : null;
        if (reason != null) addComment(t, String.valueOf(reason));
      } else if ("add_feedback".equals(action)) {
        if (!Boolean.TRUE.equals(t.get("closed"))) {
          return new FakeBackend.Response(422, map("success", false, "message", "Feedback is taken on closed tickets"));
        }
        t.put("feedback", body.get("feedback_params"));
      } else {
        return new FakeBackend.Response(400, map("success", false, "message", "unknown action " + action));
      }
      t.put("updated_at", System.currentTimeMillis() / 1000);
      return ticketOr404(r.pathParams.get("id"));
    });
    b.route("GET", "support_tickets/{id}/comments", r -> {
      Map<String, Object> t = find("support_tickets", r.pathParams.get("id"));
      return map("success", t != null, "data", t == null ? List.of() : comments(t));
    });
    b.route("POST", "support_tickets/{id}/comments", r -> {
      Map<String, Object> t = find("support_tickets", r.pathParams.get("id"));
      if (t == null) return new FakeBackend.Response(404, map("success", false));
      return map("success", true, "data", addComment(t, String.valueOf(r.body(Map.class).get("body"))));
    });
    b.route("GET", "support_feedback_static", r -> {
      int rating = Integer.parseInt(r.query.getOrDefault("rating", "1"));
      return map("success", true, "data", map("header", rating >= 4 ? "What went well?" : "What went wrong?",
          "tags", rating >= 4
              ? List.of(map("label", "quick", "value", "Quick resolution"), map("label", "polite", "value", "Polite support"))
              : List.of(map("label", "slow", "value", "Slow resolution"), map("label", "unresolved", "value", "Issue not solved"))));
    });
    // The account's SMS contact as a test stores it (support_contact_info), else SMS off.
    b.route("GET", "support_contact_info", r -> map("success", true, "data", state.table("support_contact_info").isEmpty()
        ? map("sms_enabled", false, "phone_number_details", null) : state.latest("support_contact_info")));
    b.route("GET", "knowledge_base_articles", r -> {
      List<Map<String, Object>> all = state.table("faq_articles");
      int limit = Integer.parseInt(r.query.getOrDefault("limit", "3"));
      return map("success", true,
          "data", map("articles", all.subList(0, Math.min(limit, all.size())), "category", map("more_articles_url", null)),
          "meta", map("show_more_articles", all.size() > limit, "total_article_count", all.size()));
    });
    // The subscriptions tab's list (every subscription of the account, paged).
    b.route("GET", "subscription_list", r -> map("status", true,
        "data", page(state.table("subscriptions"), r.query.get("page"), r.query.get("limit")), "pagination", null));
  }

  /**
   * Prices an order from the plan table: each line is plan price x vehicles (the renewal ids it
   * carries, else its quantity); a known discount code takes its percent off the subtotal. When
   * kept, the order is stored unpaid with a payment link.
   */
  private Map<String, Object> price(Map<?, ?> body, boolean keep) {
    List<Map<String, Object>> lines = new ArrayList<>();
    double subtotal = 0;
    Object items = body.get("line_items");
    if (items instanceof List) {
      for (Object o : (List<?>) items) {
        Map<?, ?> line = (Map<?, ?>) o;
        Map<?, ?> item = (Map<?, ?>) line.get("item");
        Map<String, Object> plan = find("renewal_plans", item == null ? null : item.get("id"));
        // The renewal screen sends its line without an item: it renews with the renew_subscriptions item.
        if (item == null) for (Map<String, Object> p : plans()) if ("renew_subscriptions".equals(p.get("code"))) plan = p;
        if (plan == null) throw new IllegalArgumentException("unknown plan " + (item == null ? null : item.get("id")));
        Map<?, ?> details = (Map<?, ?>) line.get("additional_details");
        Object ids = details == null ? null : details.get("renewal_ids");
        int quantity = ids instanceof List ? ((List<?>) ids).size()
            : line.get("quantity") instanceof Number ? ((Number) line.get("quantity")).intValue() : 1;
        // The plan's price is for its own term; a line renewing for another term (additional_details
        // duration and unit) is priced for that term: a 12-month plan at 1200 renews 2 YEARS at 2400.
        double price = ((Number) plan.get("price")).doubleValue() * months(details, months(plan, 1)) / months(plan, 1);
        double amount = price * quantity;
        subtotal += amount;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : line.entrySet()) copy.put(String.valueOf(e.getKey()), e.getValue());
        // The line names the item it was priced with, as the renewal line is sent without one.
        if (item == null) copy.put("item", map("id", plan.get("id"), "name", plan.get("name"), "code", plan.get("code")));
        copy.put("quantity", quantity);
        copy.put("price", price);
        copy.put("base_price", price);
        copy.put("amount", amount);
        lines.add(copy);
      }
    }
    double discount = 0;
    Object code = body.get("discount_code");
    for (Map<String, Object> d : state.table("discount_codes")) {
      if (d.get("code").equals(code)) discount = Math.round(subtotal * ((Number) d.get("percent")).doubleValue()) / 100.0;
    }
    Map<String, Object> order = map("line_items", lines, "total_amount", subtotal - discount,
        "total_discount", discount, "discount_code", code, "client_code", body.get("client_code"),
        "status", "PENDING", "payments", null);
    if (keep) {
      Map<String, Object> kept = state.insert("orders", map("order_status", "CREATED",
          "payment_status", "PENDING", "order_type", "renewal", "currency", "INR",
          "line_items", lines, "subtotal", subtotal, "total_discount", discount,
          "net_amount", subtotal - discount, "created_at", System.currentTimeMillis() / 1000));
      long expiry = System.currentTimeMillis() / 1000 + 86400;
      kept.put("payment_link", "https://pay.invalid/orders/" + kept.get("id"));
      order.put("id", kept.get("id"));
      order.put("payments", List.of(map("payment_mode", "payment_link", "amount", subtotal - discount,
          "payment_links", List.of(map("link", kept.get("payment_link"), "expiring_at", expiry)))));
    }
    return order;
  }

  private static final List<Map<String, Object>> STATES = List.of(map("id", "MH", "name", "Maharashtra"), map("id", "KA", "name", "Karnataka"));
  private static final List<Map<String, Object>> CITIES = List.of(
      map("id", "1", "state", "MH", "name", "Pune", "pincodes", List.of("411001", "411002")),
      map("id", "2", "state", "KA", "name", "Bengaluru", "pincodes", List.of("560001")));
  private final java.util.Random random = new java.util.Random();

  /** The OTP last sent to the email (as its mail would carry it), or null. */
  public Map<String, Object> lastOtp(String email) {
    Map<String, Object> last = null;
    for (Map<String, Object> o : state.table("billing_email_otps")) if (String.valueOf(o.get("email")).equalsIgnoreCase(email)) last = o;
    return last;
  }

  /** Countries, states and cities as the pickers read them, filtered by the typed text. */
  private static Object geo(List<Map<String, Object>> rows, String search) {
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> g : rows) {
      if (search == null || String.valueOf(g.get("name")).toLowerCase().contains(search.toLowerCase())) found.add(g);
    }
    return map("success", true, "data", map("values", found));
  }

  private Map<String, Object> detail(Map<String, Object> o) {
    boolean paid = "SUCCESS".equals(o.get("payment_status"));
    return map("id", o.get("id"), "order_status", o.get("order_status"), "payment_status", o.get("payment_status"),
        "order_type", o.get("order_type"), "currency", o.get("currency"), "line_items", o.get("line_items"),
        "total_amount", o.get("subtotal"), "total_discount", o.get("total_discount"), "net_amount", o.get("net_amount"),
        "payments", List.of(map("transaction_id", o.get("transaction_id"), "payment_mode", paid ? "online" : null,
            "payment_links", paid ? List.of() : List.of(map("link", o.get("payment_link"), "transaction_id", null)))),
        "created_at", o.get("created_at"), "updated_at", o.get("created_at"));
  }

  private Object subscriptions(FakeBackend.Request r, String status) {
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> s : state.table("subscriptions")) {
      if (String.valueOf(s.get("status")).equalsIgnoreCase(status)) rows.add(s);
    }
    return map("status", true, "data", page(rows, r.query.get("page"), r.query.get("limit")), "pagination", null);
  }

  /** "expired" or "expiring" for a vehicle whose renewal is not yet requested, else null. */
  private static String pendingRenewal(Map<String, Object> v) {
    if (Integer.valueOf(0).equals(v.get("renewal_status"))) return null;
    return Boolean.TRUE.equals(v.get("expired")) ? "expired" : Boolean.TRUE.equals(v.get("expiring")) ? "expiring" : null;
  }

  private Object ticketOr404(String id) {
    Map<String, Object> t = find("support_tickets", id);
    if (t == null) return new FakeBackend.Response(404, map("success", false));
    List<Map<String, Object>> cs = comments(t);
    Map<String, Object> d = new LinkedHashMap<>(t);
    d.put("comments", map("count", cs.size(), "latest_comment", cs.isEmpty() ? null : cs.get(cs.size() - 1)));
    return map("success", true, "data", d);
  }

  private List<Map<String, Object>> comments(Map<String, Object> t) {
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> c : state.table("ticket_comments")) if (t.get("id").equals(c.get("ticket_id"))) rows.add(c);
    return rows;
  }

  private Map<String, Object> addComment(Map<String, Object> t, String body) {
    return state.insert("ticket_comments", map("ticket_id", t.get("id"), "comment_body", body,
        "author", "You", "created_at", System.currentTimeMillis() / 1000));
  }

  /** The term a plan or line names (duration with unit month(s)/year(s), any case) in months, or otherwise when it names none. */
  private static double months(Map<?, ?> m, double otherwise) {
    if (m == null || !(m.get("duration") instanceof Number)) return otherwise;
    return ((Number) m.get("duration")).doubleValue() * (String.valueOf(m.get("duration_unit")).toUpperCase().startsWith("YEAR") ? 12 : 1);
  }

  /** An id as the app sends it in a path or query ("5"), whatever number type holds it. */
  private static String idText(Object id) {
    return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
  }

  private List<Map<String, Object>> plans() {
    return state.table("renewal_plans");
  }

  private Map<String, Object> find(String table, Object id) {
    if (id == null) return null;
    for (Map<String, Object> row : state.table(table)) {
      if (String.valueOf(row.get("id")).equals(String.valueOf(id))
          || (row.get("id") instanceof Number && id instanceof Number
              && ((Number) row.get("id")).longValue() == ((Number) id).longValue())) {
        return row;
      }
    }
    return null;
  }

  /** Page is 0- or 1-based as the caller sends it; both read the first page for 0 and 1. */
  private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String page, String size) {
    int n = size == null ? rows.size() : Math.max(1, Integer.parseInt(size));
    int p = page == null ? 0 : Math.max(0, Integer.parseInt(page) - 1);
    int from = Math.min(rows.size(), p * n);
    return rows.subList(from, Math.min(rows.size(), from + n));
  }

  /** The text fields of a multipart/form-data request (file parts are counted, not kept). */
  private static Map<String, Object> formFields(FakeBackend.Request r) {
    Map<String, Object> fields = new LinkedHashMap<>(r.query);
    String type = r.header("Content-Type");
    int at = type == null ? -1 : type.indexOf("boundary=");
    if (at < 0) return fields;
    int files = 0;
    for (String part : r.body.split("--" + type.substring(at + 9).trim())) {
      int head = part.indexOf("\r\n\r\n");
      if (head < 0) continue;
      String headers = part.substring(0, head);
      java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
      if (!name.find()) continue;
      if (headers.contains("filename=")) {
        files++;
      } else {
        String value = part.substring(head + 4);
        fields.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
      }
    }
    fields.put("attachment_count", files);
    return fields;
  }

  private static Map<String, Object> map(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
}
