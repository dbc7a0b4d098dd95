/*
 * Inflates or wraps the selected-tasks layout and exposes its chip group. The two inflate
 * overloads share one path into bind, which either finds the chip group and builds the holder or
 * throws naming the absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.ixlevio.R;

public final class LayoutTasksChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupSelectedTasks;

  private LayoutTasksChipsBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupSelectedTasks) {
    this.rootView = rootView;
    this.chipGroupSelectedTasks = chipGroupSelectedTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTasksChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTasksChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_tasks_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTasksChipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared throw with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.chip_group_selected_tasks;
      ChipGroup chipGroupSelectedTasks = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSelectedTasks == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws otherwise.
      return new LayoutTasksChipsBinding((LinearLayout) rootView, chipGroupSelectedTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
