/*
 * Assigns a coroutine dispatcher to a SelectRecipientsFragment's defaultDispatcher field through
 * one static method; the class cannot be instantiated.
 */
package recipients;

public final class SelectRecipientsFragment_MembersInjector {
  private SelectRecipientsFragment_MembersInjector() {
  }

  public static void injectDefaultDispatcher(com.ixlevio.common.selectRecipient.SelectRecipientsFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
