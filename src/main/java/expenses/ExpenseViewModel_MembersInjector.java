package expenses;

public final class ExpenseViewModel_MembersInjector {
  private ExpenseViewModel_MembersInjector() {
  }

  public static void injectExpenseRepository(expenses.ExpenseViewModel instance, expenses.ExpenseRepository value) {
    instance.expenseRepository = value;
  }

  public static void injectIoDispatcher(expenses.ExpenseViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
