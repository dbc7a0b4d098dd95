/*
 * Binds one date range row layout, giving typed access to its title, radio button, start and end
 * date labels and a Compose host view. bind looks up each of the five children in a fixed order
 * and builds the object only when all exist; inflate just creates the layout and defers to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DateRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LocoTextView startDateTv;

  @NonNull
  public final LocoTextView endDateTv;

  /**
   * A Compose host inside the classic view row; it is bound like any other child and nothing here
   * sets its content.
   */
  @NonNull
  public final ComposeView composeView;

  private DateRangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView titleTv, @NonNull RadioButton radioButton, @NonNull LocoTextView startDateTv, @NonNull LocoTextView endDateTv, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.radioButton = radioButton;
    this.startDateTv = startDateTv;
    this.endDateTv = endDateTv;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so inflation can build layout params for the
    // root from it; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out past the return, so the only way out with a
    // result is the constructor call at the end.
    missingId: {
      id = R.id.title_tv;
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      LocoTextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      LocoTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once all five children were found.
      return new DateRangeItemBinding((ConstraintLayout) rootView, titleTv, radioButton, startDateTv, endDateTv, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
