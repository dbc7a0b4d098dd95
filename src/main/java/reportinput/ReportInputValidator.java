/*
 * Declares no members and no state.
 */
package reportinput;

public class ReportInputValidator {
}
