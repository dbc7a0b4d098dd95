/*
 * Binds the charging summary layout: a date text plus four rows that each reuse the same item
 * layout, wrapped here as ChargingSummaryItemBinding instances. inflate creates the layout and
 * passes its root to bind. bind finds the date text and the four included row roots, then hands
 * each row to ChargingSummaryItemBinding.bind so its icon, title and value views are resolved too.
 * Any missing ID, at either level, ends binding with a NullPointerException naming the resource.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ChargingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * The four row fields share one item type; they differ only in which included root ID each was
   * bound from.
   */
  @NonNull
  public final ChargingSummaryItemBinding energyConsumed;

  @NonNull
  public final ChargingSummaryItemBinding distanceCovered;

  @NonNull
  public final ChargingSummaryItemBinding normalCharge;

  @NonNull
  public final ChargingSummaryItemBinding fastCharge;

  private ChargingSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv, @NonNull ChargingSummaryItemBinding energyConsumed, @NonNull ChargingSummaryItemBinding distanceCovered, @NonNull ChargingSummaryItemBinding normalCharge, @NonNull ChargingSummaryItemBinding fastCharge) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.energyConsumed = energyConsumed;
    this.distanceCovered = distanceCovered;
    this.normalCharge = normalCharge;
    this.fastCharge = fastCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment, when asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.charging_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.energy_consumed;
      // Found as a plain View because it is an included layout's root; its children are resolved
      // by the nested bind below.
      View energyConsumedView = ViewBindings.findChildViewById(rootView, id);
      if (energyConsumedView == null) {
        break missingId;
      }
      // If this row lacks one of its own IDs, the nested bind throws with that inner ID, not with
      // energy_consumed.
      ChargingSummaryItemBinding energyConsumed = ChargingSummaryItemBinding.bind(energyConsumedView);

      id = R.id.distance_covered;
      View distanceCoveredView = ViewBindings.findChildViewById(rootView, id);
      if (distanceCoveredView == null) {
        break missingId;
      }
      ChargingSummaryItemBinding distanceCovered = ChargingSummaryItemBinding.bind(distanceCoveredView);

      id = R.id.normal_charge;
      View normalChargeView = ViewBindings.findChildViewById(rootView, id);
      if (normalChargeView == null) {
        break missingId;
      }
      ChargingSummaryItemBinding normalCharge = ChargingSummaryItemBinding.bind(normalChargeView);

      id = R.id.fast_charge;
      View fastChargeView = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeView == null) {
        break missingId;
      }
      ChargingSummaryItemBinding fastCharge = ChargingSummaryItemBinding.bind(fastChargeView);

      // The root cast expects a LinearLayout; any other root type throws ClassCastException.
      return new ChargingSummaryBinding((LinearLayout) rootView, dateTv, energyConsumed, distanceCovered, normalCharge, fastCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
