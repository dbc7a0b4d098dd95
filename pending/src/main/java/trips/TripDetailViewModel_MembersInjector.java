package trips;

public final class TripDetailViewModel_MembersInjector {
  private TripDetailViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.TemplateViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
