package media;

public class MediaViewModel {
  @javax.inject.Inject
  public vehicle.filter.repository.VehicleFilterRepository mediaRepository;

}
