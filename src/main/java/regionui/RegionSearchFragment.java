/*
 * Holds an injected UserRepository in a public field named regionRepository.
 */
package regionui;

public class RegionSearchFragment {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

}
