package contacts;

public class ContactsFragment {
  @javax.inject.Inject
  public contactutil.ContactFormatter contactFormatter;

}
