package trips;

public final class TripListViewModel_MembersInjector {
  private TripListViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.DocumentSearchViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
