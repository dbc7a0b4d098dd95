package maintenancereminders;

public class ReminderSubscriptionFragment {
  @javax.inject.Inject
  public language.service.LanguageRepository subscriptionRepository;

}
