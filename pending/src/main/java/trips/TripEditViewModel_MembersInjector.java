package trips;

public final class TripEditViewModel_MembersInjector {
  private TripEditViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.AddDriverViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
