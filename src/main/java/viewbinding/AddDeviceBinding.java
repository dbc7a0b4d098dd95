/*
 * Wraps the add_device layout: a LinearLayout root with two ComposeViews, a back button, a device
 * container with hint and image, an IMEI EditText, three nested bindings, a text link and a submit
 * button. inflate inflates the layout and hands the root to bind. bind resolves all twelve
 * children in field order, and builds DeviceDetailsBinding, ContactNumberItemBinding and
 * LoaderBinding from the views found under their ids. Any missing child stops the lookups and
 * raises a NullPointerException naming its id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ContactNumberItemBinding;
import app.viewbinding.DeviceDetailsBinding;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;

public final class AddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView titleCompose;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout deviceContainer;

  @NonNull
  public final TextView deviceHintTv;

  @NonNull
  public final ImageView deviceImageIv;

  @NonNull
  public final EditText imeiEt;

  /**
   * Nested binding built by DeviceDetailsBinding.bind from the view with id device_details.
   */
  @NonNull
  public final DeviceDetailsBinding deviceDetails;

  /**
   * Nested binding built by ContactNumberItemBinding.bind from the view with id
   * contact_number_item.
   */
  @NonNull
  public final ContactNumberItemBinding contactNumberItem;

  /**
   * Nested binding built by LoaderBinding.bind from the view with id loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextView buyOnAmazonTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ComposeView bottomCompose;

  private AddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ComposeView titleCompose, @NonNull ImageView backBtn, @NonNull LinearLayout deviceContainer, @NonNull TextView deviceHintTv, @NonNull ImageView deviceImageIv, @NonNull EditText imeiEt, @NonNull DeviceDetailsBinding deviceDetails, @NonNull ContactNumberItemBinding contactNumberItem, @NonNull LoaderBinding loader, @NonNull TextView buyOnAmazonTv, @NonNull Button submitBtn, @NonNull ComposeView bottomCompose) {
    this.rootView = rootView;
    this.titleCompose = titleCompose;
    this.backBtn = backBtn;
    this.deviceContainer = deviceContainer;
    this.deviceHintTv = deviceHintTv;
    this.deviceImageIv = deviceImageIv;
    this.imeiEt = imeiEt;
    this.deviceDetails = deviceDetails;
    this.contactNumberItem = contactNumberItem;
    this.loader = loader;
    this.buyOnAmazonTv = buyOnAmazonTv;
    this.submitBtn = submitBtn;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block names the first of the twelve
    // ids that is absent. For example, if both imei_et and submit_btn are missing, the message
    // names imei_et, because it is checked sixth and submit_btn eleventh.
    missingId: {
      id = R.id.title_compose;
      ComposeView titleCompose = ViewBindings.findChildViewById(rootView, id);
      if (titleCompose == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.device_container;
      LinearLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.device_hint_tv;
      TextView deviceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceHintTv == null) {
        break missingId;
      }

      id = R.id.device_image_iv;
      ImageView deviceImageIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageIv == null) {
        break missingId;
      }

      id = R.id.imei_et;
      EditText imeiEt = ViewBindings.findChildViewById(rootView, id);
      if (imeiEt == null) {
        break missingId;
      }

      // From here three children are nested bindings. Each is first found as a plain View, then
      // passed to its binding's bind, which may throw for ids missing inside it.
      id = R.id.device_details;
      View deviceDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsView == null) {
        break missingId;
      }
      DeviceDetailsBinding deviceDetails = DeviceDetailsBinding.bind(deviceDetailsView);

      id = R.id.contact_number_item;
      View contactNumberItemView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberItemView == null) {
        break missingId;
      }
      ContactNumberItemBinding contactNumberItem = ContactNumberItemBinding.bind(contactNumberItemView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The remaining lookups are plain widgets again, cast to the types declared on their
      // variables.
      id = R.id.buy_on_amazon_tv;
      TextView buyOnAmazonTv = ViewBindings.findChildViewById(rootView, id);
      if (buyOnAmazonTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.bottom_compose;
      ComposeView bottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Adding or removing a
      // child means updating the field, this constructor call and a lookup step together.
      return new AddDeviceBinding((LinearLayout) rootView, titleCompose, backBtn, deviceContainer, deviceHintTv, deviceImageIv, imeiEt, deviceDetails, contactNumberItem, loader, buyOnAmazonTv, submitBtn, bottomCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
