package trips;

public final class TripMapViewModel_MembersInjector {
  private TripMapViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.TemplateDocumentPager instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }
}
