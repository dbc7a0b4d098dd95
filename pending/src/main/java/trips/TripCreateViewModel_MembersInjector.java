package trips;

public final class TripCreateViewModel_MembersInjector {
  private TripCreateViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.AddConsignerViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
