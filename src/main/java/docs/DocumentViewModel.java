/*
 * Two fields filled by injection: a DocumentRepository and a CoroutineDispatcher.
 */
package docs;

public class DocumentViewModel {
  @javax.inject.Inject
  public docs.DocumentRepository documentRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
