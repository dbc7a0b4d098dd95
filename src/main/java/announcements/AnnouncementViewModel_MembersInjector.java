/*
 * Assigns an AnnouncementRepository to an AnnouncementViewModel's announcementRepository field;
 * the private constructor keeps the class static-only.
 */
package announcements;

public final class AnnouncementViewModel_MembersInjector {
  private AnnouncementViewModel_MembersInjector() {
  }

  public static void injectAnnouncementRepository(announcements.AnnouncementViewModel instance, announcementdata.AnnouncementRepository value) {
    instance.announcementRepository = value;
  }
}
