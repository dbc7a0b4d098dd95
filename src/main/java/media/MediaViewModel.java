/*
 * Its single @Inject field is set by MediaViewModel_MembersInjector.injectMediaRepository.
 */
package media;

public class MediaViewModel {
  @javax.inject.Inject
  public mediadata.MediaRepository mediaRepository;

}
