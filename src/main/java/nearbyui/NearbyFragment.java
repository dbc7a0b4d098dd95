/*
 * Its single @Inject field is set by NearbyFragment_MembersInjector.injectNearbyRepository.
 */
package nearbyui;

public class NearbyFragment {
  @javax.inject.Inject
  public nearby.NearbyRepository nearbyRepository;

}
