/*
 * Binds the partial_asset_report layout, rooted in a LinearLayout, to typed references for a
 * nested LinearLayout, a LineChart and a RecyclerView. Inflation and binding share one path: both
 * inflate overloads delegate to bind, which resolves the three ids in order and throws
 * NullPointerException on the first missing one.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.ixlevio.R;

public final class PartialAssetReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LineChart assetChart;

  @NonNull
  public final RecyclerView assetReportRecycler;

  private PartialAssetReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull LineChart assetChart, @NonNull RecyclerView assetReportRecycler) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.assetChart = assetChart;
    this.assetReportRecycler = assetReportRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAssetReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAssetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because it is used directly for
    // addView.
    View root = inflater.inflate(R.layout.partial_asset_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAssetReportBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was being looked up, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.asset_chart;
      LineChart assetChart = ViewBindings.findChildViewById(rootView, id);
      if (assetChart == null) {
        break missingId;
      }

      id = R.id.asset_report_recycler;
      RecyclerView assetReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (assetReportRecycler == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new PartialAssetReportBinding((LinearLayout) rootView, parentLayout, assetChart, assetReportRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
