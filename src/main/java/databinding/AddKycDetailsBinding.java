/*
 * Binds the fragment_add_kyc_details layout, all under a FrameLayout root. Its children are a
 * content column with a document-type dropdown, a GST label and number field, additional-details
 * and attachments containers, and an included loader. inflate builds the tree detached and
 * attaches it on request. bind resolves eight children in order and throws a NullPointerException
 * naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDropDown;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class AddKycDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LocoDropDown documentType;

  @NonNull
  public final LocoTextView gstLabel;

  @NonNull
  public final LocoEditTextView gstNumber;

  @NonNull
  public final LinearLayout additionDetailsLl;

  @NonNull
  public final LocoTextView attachmentsLabel;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final LoaderBinding loadingLayout;

  private AddKycDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LocoDropDown documentType, @NonNull LocoTextView gstLabel, @NonNull LocoEditTextView gstNumber, @NonNull LinearLayout additionDetailsLl, @NonNull LocoTextView attachmentsLabel, @NonNull LinearLayout attachmentsContainer, @NonNull LoaderBinding loadingLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.documentType = documentType;
    this.gstLabel = gstLabel;
    this.gstNumber = gstNumber;
    this.additionDetailsLl = additionDetailsLl;
    this.attachmentsLabel = attachmentsLabel;
    this.attachmentsContainer = attachmentsContainer;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the return value, which
    // bind needs; the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_add_kyc_details, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddKycDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id before searching, and a failed search breaks out of this
    // block. That leaves id pointing at the view that was not found, so one shared error path can
    // name it.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in declaration order, so a layout lacking both document_type and gst_number
      // reports only document_type.
      id = R.id.document_type;
      LocoDropDown documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.gst_label;
      LocoTextView gstLabel = ViewBindings.findChildViewById(rootView, id);
      if (gstLabel == null) {
        break missingId;
      }

      // gst_number is cast to LocoEditTextView at this assignment. A different view class under
      // that id throws ClassCastException rather than the missing-view error.
      id = R.id.gst_number;
      LocoEditTextView gstNumber = ViewBindings.findChildViewById(rootView, id);
      if (gstNumber == null) {
        break missingId;
      }

      id = R.id.addition_details_ll;
      LinearLayout additionDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (additionDetailsLl == null) {
        break missingId;
      }

      id = R.id.attachments_label;
      LocoTextView attachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLabel == null) {
        break missingId;
      }

      id = R.id.attachments_container;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      // For the included loader only its root is looked up here; LoaderBinding.bind handles the
      // views inside it.
      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoaderBinding loadingLayout = LoaderBinding.bind(loadingLayoutView);

      // This line is reached only after all eight lookups succeed. The root cast requires a
      // FrameLayout and throws ClassCastException otherwise.
      return new AddKycDetailsBinding((FrameLayout) rootView, contentLayout, documentType, gstLabel, gstNumber, additionDetailsLl, attachmentsLabel, attachmentsContainer, loadingLayout);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
