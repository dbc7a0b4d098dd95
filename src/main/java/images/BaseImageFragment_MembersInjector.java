package images;

public final class BaseImageFragment_MembersInjector {
  private BaseImageFragment_MembersInjector() {
  }

  public static void injectRequestManager(reportinput.ReportInputFragment instance, com.bumptech.glide.request.RequestOptions value) {
    instance.requestManager = value;
  }
}
