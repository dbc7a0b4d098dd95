package datetimepicker;

public final class DatePickerFragment_MembersInjector {
  private DatePickerFragment_MembersInjector() {
  }

  public static void injectDateFormatter(com.ixlevio.common.widget.date_time_picker.DatePickerFragment instance, formatting.DateFormatter value) {
    instance.dateFormatter = value;
  }
}
