/*
 * Shared base of VehicleDao, holding a field-injected SQLite database and query builder.
 */
package database;

public class BaseDao {
  @javax.inject.Inject
  public android.database.sqlite.SQLiteDatabase database;

  @javax.inject.Inject
  public common.QueryBuilder queryBuilder;

}
