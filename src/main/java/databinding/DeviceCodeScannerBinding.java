/*
 * Gives typed access to the views of the device_code_scanner layout: a DecoratedBarcodeView, a
 * flash button, a manual entry view and a nested loader binding. bind looks them up by id in that
 * order and throws on the first missing one; inflate builds the tree and hands its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class DeviceCodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final LinearLayout manualEntryView;

  /**
   * The binding ScannerLoaderBinding.bind returns for the child under the loader id, so that
   * layout's own fields are reached through this one.
   */
  @NonNull
  public final ScannerLoaderBinding loader;

  private DeviceCodeScannerBinding(@NonNull ConstraintLayout rootView, @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView flashButton, @NonNull LinearLayout manualEntryView, @NonNull ScannerLoaderBinding loader) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.flashButton = flashButton;
    this.manualEntryView = manualEntryView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself comes back. addView below attaches it only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.device_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.manual_entry_view;
      LinearLayout manualEntryView = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Runs only once the loader view is found, so it is never handed null from here.
      ScannerLoaderBinding loader = ScannerLoaderBinding.bind(loaderView);

      // Reached only when all four lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new DeviceCodeScannerBinding((ConstraintLayout) rootView, barcodeView, flashButton, manualEntryView, loader);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
