package app.datetime;

public class DateTimeFilterManager {
    /** The sampling interval (minutes) charts start with, one of the interval spinner's values. */
    public static int getDefaultInterval() {
        return 15;
    }
}
