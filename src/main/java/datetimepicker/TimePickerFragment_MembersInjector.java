package datetimepicker;

public final class TimePickerFragment_MembersInjector {
  private TimePickerFragment_MembersInjector() {
  }

  public static void injectDateFormatter(datetimepicker.TimePickerFragment instance, app.datetime.DateTimeFilterManager value) {
    instance.dateFormatter = value;
  }
}
