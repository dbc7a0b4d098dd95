// Stand-in server's in-memory data, shared by every area's routes: named tables of records
// (JSON-like maps) with ids handed out in order.
package com.ixlevio.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendState {
  private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
  private final AtomicLong ids = new AtomicLong();

  public synchronized List<Map<String, Object>> table(String name) {
    return tables.computeIfAbsent(name, k -> new ArrayList<>());
  }

  /** Adds a record, giving it a new "id" unless it has one. */
  public synchronized Map<String, Object> insert(String table, Map<String, Object> record) {
    Map<String, Object> copy = new LinkedHashMap<>(record);
    copy.putIfAbsent("id", ids.incrementAndGet());
    table(table).add(copy);
    return copy;
  }

  /** The newest record of a table, or null. */
  public synchronized Map<String, Object> latest(String table) {
    List<Map<String, Object>> rows = table(table);
    return rows.isEmpty() ? null : rows.get(rows.size() - 1);
  }
}
