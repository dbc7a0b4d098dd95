/*
 * Sets BaseDao's database and query-builder fields, one static method each. Because VehicleDao
 * extends BaseDao, these methods also fill a VehicleDao's inherited fields.
 */
package database;

public final class BaseDao_MembersInjector {
  private BaseDao_MembersInjector() {
  }

  public static void injectDatabase(database.BaseDao instance, android.database.sqlite.SQLiteDatabase value) {
    instance.database = value;
  }

  public static void injectQueryBuilder(database.BaseDao instance, common.QueryBuilder value) {
    instance.queryBuilder = value;
  }
}
