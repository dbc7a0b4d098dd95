/*
 * Sets the injected DateTimeFilterManager on a TimePickerFragment; use is static only, as the
 * private constructor blocks instances.
 */
package datetimepicker;

public final class TimePickerFragment_MembersInjector {
  private TimePickerFragment_MembersInjector() {
  }

  public static void injectDateTimeFilterManager(datetimepicker.TimePickerFragment instance, app.datetime.DateTimeFilterManager value) {
    instance.dateTimeFilterManager = value;
  }
}
