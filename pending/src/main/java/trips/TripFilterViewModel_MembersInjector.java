package trips;

public final class TripFilterViewModel_MembersInjector {
  private TripFilterViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.AddUserViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
