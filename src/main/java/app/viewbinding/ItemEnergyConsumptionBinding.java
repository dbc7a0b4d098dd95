/*
 * Gives typed access to item_energy_consumption, whose LinearLayout root holds three TextViews and
 * a ComposeView. The ComposeView lets Jetpack Compose content sit inside this view-based layout,
 * while the TextViews are filled directly. inflate and bind follow one path: the tree is built,
 * each of the four ids is looked up under the root, and a binding exists only if all four are
 * found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemEnergyConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView energy;

  /**
   * Found by the compose_view id like the TextViews, so a layout that lacks it fails in bind
   * rather than leaving this field null.
   */
  @NonNull
  public final ComposeView composeView;

  private ItemEnergyConsumptionBinding(@NonNull LinearLayout rootView, @NonNull TextView speed, @NonNull TextView distance, @NonNull TextView energy, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.speed = speed;
    this.distance = distance;
    this.energy = energy;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_energy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      // Looked up last. If the three TextViews exist but this view does not, the exception names
      // compose_view, because id was updated just before the search.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ItemEnergyConsumptionBinding((LinearLayout) rootView, speed, distance, energy, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
