/*
 * Binds the reminder_condition layout, a LinearLayout root, to four required TextViews. A caller
 * can inflate the layout here or pass a root view it already has; either way the work ends in
 * bind. bind looks up or_tv, condition_name_tv, condition_value_tv and condition_message_tv in
 * that order and returns a binding only when all four exist.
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

public final class ReminderConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final TextView conditionNameTv;

  @NonNull
  public final TextView conditionValueTv;

  @NonNull
  public final TextView conditionMessageTv;

  private ReminderConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView orTv, @NonNull TextView conditionNameTv, @NonNull TextView conditionValueTv, @NonNull TextView conditionMessageTv) {
    this.rootView = rootView;
    this.orTv = orTv;
    this.conditionNameTv = conditionNameTv;
    this.conditionValueTv = conditionValueTv;
    this.conditionMessageTv = conditionMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root below and fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.reminder_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that the code after this block can name the missing
    // view. For example, with or_tv and condition_value_tv both absent, the message names or_tv.
    missingId: {
      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.condition_name_tv;
      TextView conditionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionNameTv == null) {
        break missingId;
      }

      id = R.id.condition_value_tv;
      TextView conditionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionValueTv == null) {
        break missingId;
      }

      id = R.id.condition_message_tv;
      TextView conditionMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionMessageTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ReminderConditionBinding((LinearLayout) rootView, orTv, conditionNameTv, conditionValueTv, conditionMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
