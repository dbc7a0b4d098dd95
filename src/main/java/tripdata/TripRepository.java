package tripdata;

public class TripRepository {
  final api.ApiService apiService;

  final kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher;

  public TripRepository(api.ApiService apiService, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
    this.apiService = apiService;
    this.coroutineDispatcher = coroutineDispatcher;
  }
}
