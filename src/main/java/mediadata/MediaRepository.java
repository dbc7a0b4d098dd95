/*
 * Keeps the ApiService and the CoroutineDispatcher passed to its constructor in final fields that
 * are visible only within package mediadata.
 */
package mediadata;

public class MediaRepository {
  final api.ApiService apiService;

  final kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher;

  public MediaRepository(api.ApiService apiService, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
    this.apiService = apiService;
    this.coroutineDispatcher = coroutineDispatcher;
  }
}
