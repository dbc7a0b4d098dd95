/*
 * Keeps the ApiService given to its constructor in a package-visible field.
 */
package docs;

public class DocumentRepository {
  final api.ApiService apiService;

  public DocumentRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
