/*
 * Holds Glide RequestOptions that reach it only by field injection.
 */
package reportinput;

public class ReportInputFragment {
  @javax.inject.Inject
  public com.bumptech.glide.request.RequestOptions requestOptions;

}
