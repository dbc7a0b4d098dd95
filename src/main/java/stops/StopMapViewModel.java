/*
 * Holds a StopRepository in a public @Inject field.
 */
package stops;

public class StopMapViewModel {
  @javax.inject.Inject
  public stopdata.StopRepository stopRepository;

}
