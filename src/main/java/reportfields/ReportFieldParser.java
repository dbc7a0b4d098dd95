/*
 * Has no members; ReportFormViewModel receives an instance of it through field injection.
 */
package reportfields;

public class ReportFieldParser {
}
