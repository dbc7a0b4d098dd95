package contactsync;

public final class ContactSyncManager_MembersInjector {
  private ContactSyncManager_MembersInjector() {
  }

  public static void injectApiService(contactsync.ContactSyncManager instance, api.ApiService value) {
    instance.apiService = value;
  }
}
