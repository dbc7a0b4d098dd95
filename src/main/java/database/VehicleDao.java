/*
 * Adds a mapper and a JSON converter to the database and query builder it inherits from BaseDao.
 */
package database;

public class VehicleDao extends database.BaseDao {
  @javax.inject.Inject
  public mapping.VehicleMapper vehicleMapper;

  @javax.inject.Inject
  public serialization.JsonConverter jsonConverter;

}
