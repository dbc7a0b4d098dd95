package expenses;

public class ExpenseViewModel {
  @javax.inject.Inject
  public expenses.ExpenseRepository expenseRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
