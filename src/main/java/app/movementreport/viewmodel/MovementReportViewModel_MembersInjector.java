/*
 * One static setter assigns a MovementHistoryRepository to a MovementReportViewModel's field named
 * movementReportApiService.
 */
package app.movementreport.viewmodel;

public final class MovementReportViewModel_MembersInjector {
  private MovementReportViewModel_MembersInjector() {
  }

  public static void injectMovementReportApiService(app.movementreport.viewmodel.MovementReportViewModel instance, vehicle.history.MovementHistoryRepository value) {
    instance.movementReportApiService = value;
  }
}
