/*
 * Writes a MediaRepository into MediaViewModel.mediaRepository; instantiation is blocked.
 */
package media;

public final class MediaViewModel_MembersInjector {
  private MediaViewModel_MembersInjector() {
  }

  public static void injectMediaRepository(media.MediaViewModel instance, mediadata.MediaRepository value) {
    instance.mediaRepository = value;
  }
}
