package deeplinks;

public final class DeepLinkReceiver_MembersInjector {
  private DeepLinkReceiver_MembersInjector() {
  }

}
