/*
 * Holds one @Inject field, which HistoryStopsAdapter_MembersInjector.injectAddressResolver sets.
 */
package history;

public class HistoryStopsAdapter {
  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
