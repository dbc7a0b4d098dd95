/*
 * Holds an injected UserRepository in a public field named regionRepository.
 */
package regionselection;

public class RegionSelectionViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

}
