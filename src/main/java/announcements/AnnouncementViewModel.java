package announcements;

public class AnnouncementViewModel {
  @javax.inject.Inject
  public announcementdata.AnnouncementRepository announcementRepository;

}
