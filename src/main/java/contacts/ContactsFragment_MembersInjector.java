package contacts;

public final class ContactsFragment_MembersInjector {
  private ContactsFragment_MembersInjector() {
  }

  public static void injectContactFormatter(contacts.ContactsFragment instance, contactutil.ContactFormatter value) {
    instance.contactFormatter = value;
  }
}
