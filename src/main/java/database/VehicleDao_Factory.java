/*
 * Creates a bare VehicleDao through its no-argument constructor. Each get() returns a new instance
 * whose injected fields are still unset, leaving them to the members injectors.
 */
package database;

public final class VehicleDao_Factory implements dagger.internal.Factory<database.VehicleDao> {

  private VehicleDao_Factory() {
  }

  @Override
  public database.VehicleDao get() {
    return newInstance();
  }

  public static VehicleDao_Factory create() {
    return new VehicleDao_Factory();
  }

  public static database.VehicleDao newInstance() {
    return new database.VehicleDao();
  }
}
