/*
 * Binds the install guide screen and exposes its views as final fields: a close button, a title, a
 * loader row, a list of steps, a video link text, a ComposeView and an included contact block.
 * inflate leads to bind, which looks up the seven children by id in that order. The contact
 * include is bound through ContactNumberItemBinding. bind throws a NullPointerException naming the
 * first id that is not found, and getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ContactNumberItemBinding;
import com.ixlevio.R;

public final class InstallDeviceGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout loaderLl;

  @NonNull
  public final RecyclerView installStepsRecyclerView;

  @NonNull
  public final TextView videoLinkTv;

  /**
   * A host for Compose content inside this view hierarchy; the binding only references it and sets
   * no content.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Binding of the included contact layout, whose own fields come from
   * ContactNumberItemBinding.bind on the view found at contact_info.
   */
  @NonNull
  public final ContactNumberItemBinding contactInfo;

  private InstallDeviceGuideFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleTv, @NonNull LinearLayout loaderLl, @NonNull RecyclerView installStepsRecyclerView, @NonNull TextView videoLinkTv, @NonNull ComposeView composeView, @NonNull ContactNumberItemBinding contactInfo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTv = titleTv;
    this.loaderLl = loaderLl;
    this.installStepsRecyclerView = installStepsRecyclerView;
    this.videoLinkTv = videoLinkTv;
    this.composeView = composeView;
    this.contactInfo = contactInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates install_device_guide_fragment detached, letting the parent supply layout params
    // only, then adds the root by hand when asked. Asking to attach with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.install_device_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallDeviceGuideFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the seven failed lookups jump straight to the error path, with id
    // naming the failed view. For example, a layout that lacks compose_view but has every earlier
    // view reports compose_view.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.loader_ll;
      LinearLayout loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      id = R.id.install_steps_recycler_view;
      RecyclerView installStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_link_tv;
      TextView videoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkTv == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contact_info;
      View contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }
      // Reached only once contact_info was found, so the nested bind always receives a non-null
      // view.
      ContactNumberItemBinding contactInfo = ContactNumberItemBinding.bind(contactInfoView);

      return new InstallDeviceGuideFragmentBinding((LinearLayout) rootView, closeButton, titleTv, loaderLl, installStepsRecyclerView, videoLinkTv, composeView, contactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
