package app.datetime;

public class DateTimeFilterManager {
}
