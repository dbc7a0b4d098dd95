/*
 * Holds a dashboard repository that injection assigns after construction.
 */
package dashboardui;

public class DashboardViewModel {
  @javax.inject.Inject
  public dashboard.DashboardRepository dashboardRepository;

}
