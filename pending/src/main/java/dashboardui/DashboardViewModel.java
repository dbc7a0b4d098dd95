package dashboardui;

public class DashboardViewModel {
  @javax.inject.Inject
  public rating.AppRatingManager dashboardRepository;

}
