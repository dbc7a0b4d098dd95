/*
 * Assigns VehicleDao's own mapper and JSON-converter fields. The inherited database and query
 * builder are set by BaseDao_MembersInjector instead.
 */
package database;

public final class VehicleDao_MembersInjector {
  private VehicleDao_MembersInjector() {
  }

  public static void injectVehicleMapper(database.VehicleDao instance, mapping.VehicleMapper value) {
    instance.vehicleMapper = value;
  }

  public static void injectJsonConverter(database.VehicleDao instance, serialization.JsonConverter value) {
    instance.jsonConverter = value;
  }
}
