/*
 * Binds the fragment_drivers layout under the class name ContentDriversBinding, with a FrameLayout
 * root. The inflate overloads create the tree from that resource and hand the root to bind. bind
 * finds a LinearLayout, an included driver-details layout and a RecyclerView by ID, in that order.
 * It wraps the included layout in its own binding and throws with the first missing ID's name if
 * any lookup fails. The three children are then kept as final fields.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.DriverDetailsBinding;
import com.ixlevio.R;

public final class ContentDriversBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final DriverDetailsBinding contentDriverIdCardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; every instance is built by bind with all three children found.
   */
  private ContentDriversBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout, @NonNull DriverDetailsBinding contentDriverIdCardLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentDriverIdCardLayout = contentDriverIdCardLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_drivers, not a name matching this class. Attaching is done
    // with addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDriversBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so these IDs may sit
    // at any depth below the FrameLayout. A break leaves id on the first one not found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.content_driver_id_card_layout;
      View contentDriverIdCardLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentDriverIdCardLayoutView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method.
      DriverDetailsBinding contentDriverIdCardLayout = DriverDetailsBinding.bind(contentDriverIdCardLayoutView);

      id = R.id.recycler_view;
      // If recycler_view is missing, the driver-details binding above has already been created and
      // is discarded when the exception is thrown.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ContentDriversBinding((FrameLayout) rootView, layout, contentDriverIdCardLayout, recyclerView);
    }
    // Reached only by a break, and it names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
