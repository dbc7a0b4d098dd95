/*
 * Receives its DateTimeFilterManager by field injection rather than through a constructor.
 */
package datetimepicker;

public class TimePickerFragment {
  @javax.inject.Inject
  public app.datetime.DateTimeFilterManager dateTimeFilterManager;

}
