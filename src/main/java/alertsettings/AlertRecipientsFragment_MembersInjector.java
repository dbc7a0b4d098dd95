/*
 * Sets an AlertRecipientsFragment's eventTracker field directly; a null value simply overwrites
 * what was there.
 */
package alertsettings;

public final class AlertRecipientsFragment_MembersInjector {
  private AlertRecipientsFragment_MembersInjector() {
  }

  public static void injectEventTracker(alertsettings.AlertRecipientsFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
