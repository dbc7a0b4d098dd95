/*
 * Holds a StopRepository in a public @Inject field.
 */
package stops;

public class StopHistoryViewModel {
  @javax.inject.Inject
  public stopdata.StopRepository stopRepository;

}
