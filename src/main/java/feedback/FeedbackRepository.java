package feedback;

public class FeedbackRepository {
  final api.ApiService apiService;

  public FeedbackRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
