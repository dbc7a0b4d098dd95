package alerts;

public final class AlertsFilterFragment_MembersInjector {
  private AlertsFilterFragment_MembersInjector() {
  }

  public static void injectMainDispatcher(com.ixlevio.solsaRel.framgents.AlertsFilterFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
