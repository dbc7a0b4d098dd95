/*
 * Its one setter writes a Glide RequestOptions into
 * reportinput.ReportInputFragment.requestOptions, the type its signature names.
 */
package images;

public final class BaseImageFragment_MembersInjector {
  private BaseImageFragment_MembersInjector() {
  }

  public static void injectRequestOptions(reportinput.ReportInputFragment instance, com.bumptech.glide.request.RequestOptions value) {
    instance.requestOptions = value;
  }
}
