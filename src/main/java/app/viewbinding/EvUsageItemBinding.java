package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class EvUsageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView statisticName;

  @NonNull
  public final LocoTextView valueText;

  @NonNull
  public final LocoTextView metricsValueTv;

  private EvUsageItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView statisticName, @NonNull LocoTextView valueText, @NonNull LocoTextView metricsValueTv) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_usage_item, parent, false);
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
      LocoTextView statisticName = ViewBindings.findChildViewById(rootView, id);
      if (statisticName == null) {
        break missingId;
      }

      id = R.id.value_text;
      LocoTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.metrics_value_tv;
      LocoTextView metricsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (metricsValueTv == null) {
        break missingId;
      }

      return new EvUsageItemBinding((ConstraintLayout) rootView, statisticName, valueText, metricsValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
