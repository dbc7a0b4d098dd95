/*
 * Has no members; ReportSummaryViewModel receives an instance of it through field injection.
 */
package reportcharts;

public class ChartFormatter {
}
