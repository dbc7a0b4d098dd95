/*
 * Wraps fragment_asset_report, whose frame root holds a single include. bind finds that include's
 * root view and leaves every further lookup to PartialAssetReportBinding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class AssetReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialAssetReportBinding partialAssetReport;

  private AssetReportBinding(@NonNull FrameLayout rootView, @NonNull PartialAssetReportBinding partialAssetReport) {
    this.rootView = rootView;
    this.partialAssetReport = partialAssetReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_asset_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_asset_report;
      // The include's root is found by the include's id and kept as a plain View.
      View partialAssetReportView = ViewBindings.findChildViewById(rootView, id);
      if (partialAssetReportView == null) {
        break missingId;
      }
      // PartialAssetReportBinding.bind can throw its own missing-view error for children inside
      // the include.
      PartialAssetReportBinding partialAssetReport = PartialAssetReportBinding.bind(partialAssetReportView);

      // The root must be a FrameLayout for this cast to succeed.
      return new AssetReportBinding((FrameLayout) rootView, partialAssetReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
