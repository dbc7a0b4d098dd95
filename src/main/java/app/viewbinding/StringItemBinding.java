/*
 * Binds string_item, a LinearLayout root holding an item layout and a title text view. bind looks
 * up item_layout and then title_tv and throws with the first missing ID. inflate creates the
 * layout before delegating to bind.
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

public final class StringItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView, which stays private and is reached
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleTv;

  private StringItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.string_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // title_tv is searched from rootView, not from itemLayout, so it is found wherever it sits
      // under the root.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new StringItemBinding((LinearLayout) rootView, itemLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
