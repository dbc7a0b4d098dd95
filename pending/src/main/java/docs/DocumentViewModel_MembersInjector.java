package docs;

public final class DocumentViewModel_MembersInjector {
  private DocumentViewModel_MembersInjector() {
  }

  public static void injectDocumentRepository(vt.VTLookupDataManager instance, vt.VTRepository value) {
    instance.vtRepository = value;
  }

  public static void injectIoDispatcher(vt.VTLookupDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
