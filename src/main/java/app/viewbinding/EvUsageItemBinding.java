/*
 * Binds item_ev_usage, a ConstraintLayout with three TextViews (a statistic name, a value and a
 * metrics value), to final fields. inflate builds the tree and defers to bind. bind resolves the
 * three views in a fixed order and either returns the finished binding or throws a
 * NullPointerException naming the first id it could not find. Once built, the binding only hands
 * out references and keeps no other state.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class EvUsageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statisticName;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView metricsValueTv;

  private EvUsageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statisticName, @NonNull TextView valueText, @NonNull TextView metricsValueTv) {
    this.rootView = rootView;
    this.statisticName = statisticName;
    this.valueText = valueText;
    this.metricsValueTv = metricsValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_usage, parent, false);
    // attachToParent is honoured here rather than in the inflater call, so the root is added as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvUsageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statistic_name;
      TextView statisticName = ViewBindings.findChildViewById(rootView, id);
      if (statisticName == null) {
        break missingId;
      }

      // Only tried once statistic_name was found; a missing value_text leaves id at value_text for
      // the message.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.metrics_value_tv;
      TextView metricsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (metricsValueTv == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, matching the type getRoot returns.
      return new EvUsageItemBinding((ConstraintLayout) rootView, statisticName, valueText, metricsValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
