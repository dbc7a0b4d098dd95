/*
 * Declares no fields or methods, so instances carry no state.
 */
package mapping;

public class VehicleMapper {
}
