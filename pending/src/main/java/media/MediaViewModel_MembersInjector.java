package media;

public final class MediaViewModel_MembersInjector {
  private MediaViewModel_MembersInjector() {
  }

  public static void injectMediaRepository(media.MediaViewModel instance, vehicle.filter.repository.VehicleFilterRepository value) {
    instance.mediaRepository = value;
  }
}
