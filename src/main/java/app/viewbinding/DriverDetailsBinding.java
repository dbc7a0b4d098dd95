/*
 * Binds the views of a driver-details card to typed fields in one pass. bind looks up each
 * required child by its resource id in a fixed order inside a labelled block. The first lookup
 * that returns null breaks out of the block, and the id left in the shared local is turned into a
 * resource name for the thrown NullPointerException. When every lookup succeeds, the private
 * constructor stores the views, and callers reach them through the public final fields and reach
 * the card root through getRoot. Nothing changes after construction.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.widget.DoubleTextView;
import com.ixlevio.common.widget.LocoBrandColorTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per child view, so callers reach views without repeated searches of the
 * tree; instances only come from bind.
 */
public final class DriverDetailsBinding {
  /**
   * The card passed to bind; cardView below refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LocoBrandColorTextView assignVehicleText;

  @NonNull
  public final LocoBrandColorTextView callDriverButton;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so cardView and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView documentsCountText;

  @NonNull
  public final TextView documentsDotText;

  @NonNull
  public final ConstraintLayout driverDetailsLayout;

  @NonNull
  public final ImageView driverLicenseIcon;

  @NonNull
  public final TextView driverLicenseText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final ImageView driverPhoneIcon;

  @NonNull
  public final TextView driverPhoneText;

  @NonNull
  public final ImageView driverProfileIcon;

  @NonNull
  public final ImageView driverVehicleIcon;

  @NonNull
  public final TextView driverVehicleNoText;

  @NonNull
  public final ImageView editDetailIcon;

  @NonNull
  public final DoubleTextView guarantorNameLayout;

  @NonNull
  public final DoubleTextView guarantorNumberLayout;

  @NonNull
  public final FrameLayout showDocumentLayout;

  @NonNull
  public final ImageView showDocumentsIcon;

  /**
   * Parameter order differs from field order, with cardView coming after editDetailIcon, so a
   * caller must follow this signature rather than the field list.
   */
  private DriverDetailsBinding(@NonNull CardView rootView,
      @NonNull LocoBrandColorTextView assignVehicleText,
      @NonNull LocoBrandColorTextView callDriverButton, @NonNull TextView documentsCountText,
      @NonNull TextView documentsDotText, @NonNull ConstraintLayout driverDetailsLayout,
      @NonNull ImageView driverLicenseIcon, @NonNull TextView driverLicenseText,
      @NonNull TextView driverNameText, @NonNull ImageView driverPhoneIcon,
      @NonNull TextView driverPhoneText, @NonNull ImageView driverProfileIcon,
      @NonNull ImageView driverVehicleIcon, @NonNull TextView driverVehicleNoText,
      @NonNull ImageView editDetailIcon, @NonNull CardView cardView,
      @NonNull DoubleTextView guarantorNameLayout, @NonNull DoubleTextView guarantorNumberLayout,
      @NonNull FrameLayout showDocumentLayout, @NonNull ImageView showDocumentsIcon) {
    this.rootView = rootView;
    this.assignVehicleText = assignVehicleText;
    this.callDriverButton = callDriverButton;
    this.documentsCountText = documentsCountText;
    this.documentsDotText = documentsDotText;
    this.driverDetailsLayout = driverDetailsLayout;
    this.driverLicenseIcon = driverLicenseIcon;
    this.driverLicenseText = driverLicenseText;
    this.driverNameText = driverNameText;
    this.driverPhoneIcon = driverPhoneIcon;
    this.driverPhoneText = driverPhoneText;
    this.driverProfileIcon = driverProfileIcon;
    this.driverVehicleIcon = driverVehicleIcon;
    this.driverVehicleNoText = driverVehicleNoText;
    this.editDetailIcon = editDetailIcon;
    this.cardView = cardView;
    this.guarantorNameLayout = guarantorNameLayout;
    this.guarantorNumberLayout = guarantorNumberLayout;
    this.showDocumentLayout = showDocumentLayout;
    this.showDocumentsIcon = showDocumentsIcon;
  }

  /**
   * Returns the card that was passed to bind, the view to add to a parent or show.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id. If the root is not a CardView, the
   * cast throws ClassCastException instead.
   */
  @NonNull
  public static DriverDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below; success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.assign_vehicle_tv;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this id fails with ClassCastException rather than reaching the null check.
      LocoBrandColorTextView assignVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (assignVehicleText == null) {
        break missingId;
      }

      id = R.id.call_driver_button;
      LocoBrandColorTextView callDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (callDriverButton == null) {
        break missingId;
      }

      id = R.id.documents_count_tv;
      TextView documentsCountText = ViewBindings.findChildViewById(rootView, id);
      if (documentsCountText == null) {
        break missingId;
      }

      id = R.id.documents_dot_tv;
      TextView documentsDotText = ViewBindings.findChildViewById(rootView, id);
      if (documentsDotText == null) {
        break missingId;
      }

      id = R.id.driver_details_layout;
      ConstraintLayout driverDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLayout == null) {
        break missingId;
      }

      id = R.id.driver_license_iv;
      ImageView driverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.driver_license_tv;
      TextView driverLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseText == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.driver_phone_iv;
      ImageView driverPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneIcon == null) {
        break missingId;
      }

      id = R.id.driver_phone_tv;
      TextView driverPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneText == null) {
        break missingId;
      }

      id = R.id.driver_profile_iv;
      ImageView driverProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileIcon == null) {
        break missingId;
      }

      id = R.id.driver_vehicle_iv;
      ImageView driverVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverVehicleIcon == null) {
        break missingId;
      }

      id = R.id.driver_vehicle_no_tv;
      TextView driverVehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (driverVehicleNoText == null) {
        break missingId;
      }

      id = R.id.edit_detail_iv;
      ImageView editDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (editDetailIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; a failed cast throws ClassCastException, and
      // lookups after this still report their own ids.
      CardView cardView = (CardView) rootView;

      id = R.id.guarantor_name_layout;
      DoubleTextView guarantorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (guarantorNameLayout == null) {
        break missingId;
      }

      id = R.id.guarantor_number_layout;
      DoubleTextView guarantorNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (guarantorNumberLayout == null) {
        break missingId;
      }

      id = R.id.show_document_fl;
      FrameLayout showDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDocumentLayout == null) {
        break missingId;
      }

      id = R.id.show_documents_iv;
      ImageView showDocumentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (showDocumentsIcon == null) {
        break missingId;
      }

      // The root is cast again for the first argument and also passed as cardView, so both fields
      // hold the same card.
      return new DriverDetailsBinding((CardView) rootView, assignVehicleText, callDriverButton,
          documentsCountText, documentsDotText, driverDetailsLayout, driverLicenseIcon,
          driverLicenseText, driverNameText, driverPhoneIcon, driverPhoneText, driverProfileIcon,
          driverVehicleIcon, driverVehicleNoText, editDetailIcon, cardView, guarantorNameLayout,
          guarantorNumberLayout, showDocumentLayout, showDocumentsIcon);
    }
    // id still holds the value set just before the failed lookup. For example, if driver_name_tv
    // is absent, the lookups stop there and its resource name is reported, and the later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
