/*
 * Its single @Inject field is set by NearbyViewModel_MembersInjector.injectNearbyRepository.
 */
package nearby;

public class NearbyViewModel {
  @javax.inject.Inject
  public nearby.NearbyRepository nearbyRepository;

}
