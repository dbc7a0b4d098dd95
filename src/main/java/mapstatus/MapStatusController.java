/*
 * Holds an @Inject Context, set by MapStatusController_MembersInjector.injectContext.
 */
package mapstatus;

public class MapStatusController {
  @javax.inject.Inject
  public android.content.Context context;

}
