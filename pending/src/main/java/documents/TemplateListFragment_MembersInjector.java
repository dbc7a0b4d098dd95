package documents;

public final class TemplateListFragment_MembersInjector {
  private TemplateListFragment_MembersInjector() {
  }

}
