package datetimepicker;

public class TimePickerFragment {
  @javax.inject.Inject
  public formatting.DateFormatter dateFormatter;

}
