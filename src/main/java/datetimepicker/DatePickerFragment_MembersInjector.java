/*
 * Writes the DateTimeFilterManager into a DatePickerFragment's field; the private constructor
 * keeps this a holder of static calls only.
 */
package datetimepicker;

public final class DatePickerFragment_MembersInjector {
  private DatePickerFragment_MembersInjector() {
  }

  public static void injectDateTimeFilterManager(com.ixlevio.common.widget.date_time_picker.DatePickerFragment instance, app.datetime.DateTimeFilterManager value) {
    instance.dateTimeFilterManager = value;
  }
}
