/*
 * Static setter that assigns a DashboardHttpService to an AccountViewModel's userRepository; the
 * class cannot be instantiated.
 */
package account;

public final class AccountViewModel_MembersInjector {
  private AccountViewModel_MembersInjector() {
  }

  public static void injectUserRepository(account.AccountViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }
}
