/*
 * Static setters that write each injected field of DocumentViewModel directly; the private
 * constructor keeps the class from being instantiated.
 */
package docs;

public final class DocumentViewModel_MembersInjector {
  private DocumentViewModel_MembersInjector() {
  }

  public static void injectDocumentRepository(docs.DocumentViewModel instance, docs.DocumentRepository value) {
    instance.documentRepository = value;
  }

  public static void injectIoDispatcher(docs.DocumentViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
