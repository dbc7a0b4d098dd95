package datetimepicker;

public final class TimePickerFragment_MembersInjector {
  private TimePickerFragment_MembersInjector() {
  }

  public static void injectDateFormatter(datetimepicker.TimePickerFragment instance, formatting.DateFormatter value) {
    instance.dateFormatter = value;
  }
}
