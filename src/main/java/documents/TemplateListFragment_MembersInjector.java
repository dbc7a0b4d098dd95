/*
 * One static setter that writes an IntentNavigator into TemplateListFragment's activityNavigator
 * field.
 */
package documents;

public final class TemplateListFragment_MembersInjector {
  private TemplateListFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.documents.fragments.TemplateListFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
