/*
 * Binds the recurring-schedule section, which has a start-date TextInputLayout, a start-date
 * TextView and a condition container, all under a LinearLayout root. inflate loads
 * R.layout.layout_recurring_schedule and hands the root to bind. bind resolves the three children
 * in order and returns a holder whose fields are all non-null, or throws a NullPointerException
 * naming the first id it could not find.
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
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;

public final class LayoutRecurringScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout conditionLl;

  private LayoutRecurringScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout startDateLayout, @NonNull TextView startDateText, @NonNull LinearLayout conditionLl) {
    this.rootView = rootView;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
    this.conditionLl = conditionLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is added to it below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recurring_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. For example, if
      // start_date_layout is found but start_date_text is not, id is left at R.id.start_date_text
      // and condition_ll is never searched.
      id = R.id.start_date_layout;
      // The declared local type drives the generic cast, so a view under this id that is not a
      // TextInputLayout throws ClassCastException here.
      TextInputLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.condition_ll;
      LinearLayout conditionLl = ViewBindings.findChildViewById(rootView, id);
      if (conditionLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutRecurringScheduleBinding((LinearLayout) rootView, startDateLayout, startDateText, conditionLl);
    }
    // The resource name of whichever id caused the break is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
