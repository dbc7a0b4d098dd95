package expenses;

public class ExpenseRepository {
  final api.ApiService apiService;

  public ExpenseRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
