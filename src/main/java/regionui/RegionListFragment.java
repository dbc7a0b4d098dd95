/*
 * Holds an injected UserRepository in a public field named regionRepository.
 */
package regionui;

public class RegionListFragment {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

}
