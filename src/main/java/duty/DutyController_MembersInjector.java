/*
 * Static setters that put an app.duty.DutyRepository and a MainCoroutineDispatcher into
 * DutyController's fields, one setter per field; the class itself cannot be instantiated.
 */
package duty;

public final class DutyController_MembersInjector {
  private DutyController_MembersInjector() {
  }

  public static void injectDutyRepository(com.ixlevio.vehicle1.duty.DutyController instance, app.duty.DutyRepository value) {
    instance.dutyRepository = value;
  }

  public static void injectMainCoroutineDispatcher(com.ixlevio.vehicle1.duty.DutyController instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
