package database;

public final class VehicleDao_Factory implements dagger.internal.Factory<database.VehicleDao> {
  public static database.VehicleDao newInstance() {
    return new database.VehicleDao();
  }
}
