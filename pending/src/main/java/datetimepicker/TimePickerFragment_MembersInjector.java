package datetimepicker;

public final class TimePickerFragment_MembersInjector {
  private TimePickerFragment_MembersInjector() {
  }

  public static void injectDateFormatter(app.datefilter.DateRangeViewModel instance, datetime.DateTimeFilterManager value) {
    instance.dateTimeFilterManager = value;
  }
}
