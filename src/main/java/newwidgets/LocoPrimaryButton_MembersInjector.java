/*
 * Injects the EventTracker through the button's setEventTracker setter rather than a direct field
 * write.
 */
package newwidgets;

public final class LocoPrimaryButton_MembersInjector {
  private LocoPrimaryButton_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.common.newWidgets.LocoPrimaryButton instance, analytics.EventTracker value) {
    instance.setEventTracker(value);
  }
}
