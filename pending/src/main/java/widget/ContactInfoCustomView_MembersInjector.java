package widget;

public final class ContactInfoCustomView_MembersInjector {
  private ContactInfoCustomView_MembersInjector() {
  }

}
