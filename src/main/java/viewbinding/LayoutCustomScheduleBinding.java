/*
 * Binds the custom-schedule section: a LinearLayout container, conditionLl, and a TextView,
 * addConditionView, under a LinearLayout root. inflate loads R.layout.layout_custom_schedule and
 * calls bind. bind resolves the two children in order and returns the holder, or throws when one
 * cannot be found.
 */
package viewbinding;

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

public final class LayoutCustomScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conditionLl;

  @NonNull
  public final TextView addConditionView;

  private LayoutCustomScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conditionLl, @NonNull TextView addConditionView) {
    this.rootView = rootView;
    this.conditionLl = conditionLl;
    this.addConditionView = addConditionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // condition_ll is checked before add_condition_view, so if both are absent only condition_ll
      // is named in the exception.
      id = R.id.condition_ll;
      LinearLayout conditionLl = ViewBindings.findChildViewById(rootView, id);
      if (conditionLl == null) {
        break missingId;
      }

      id = R.id.add_condition_view;
      TextView addConditionView = ViewBindings.findChildViewById(rootView, id);
      if (addConditionView == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded. The root cast requires a LinearLayout.
      return new LayoutCustomScheduleBinding((LinearLayout) rootView, conditionLl, addConditionView);
    }
    // After a break, id holds the failed lookup's id, and getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
