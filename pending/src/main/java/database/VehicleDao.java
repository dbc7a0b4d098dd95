package database;

public class VehicleDao {
  @javax.inject.Inject
  public mapping.VehicleMapper vehicleMapper;

  @javax.inject.Inject
  public serialization.JsonConverter jsonConverter;

}
