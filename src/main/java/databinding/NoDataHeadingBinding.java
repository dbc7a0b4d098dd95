/*
 * Binds the no-data heading layout, a LinearLayout root with a heading and a subheading TextView,
 * to fields. inflate builds the tree and delegates to bind. bind looks up heading then subheading
 * and throws NullPointerException naming the first that is missing, so a returned binding never
 * holds a null view.
 */
package databinding;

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

public final class NoDataHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subheading;

  /**
   * Private so that instances come only from bind, which has already checked both children.
   */
  private NoDataHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView heading, @NonNull TextView subheading) {
    this.rootView = rootView;
    this.heading = heading;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading;
      // findChildViewById searches the views below rootView, so the root itself is not matched
      // even if it carries this ID.
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new NoDataHeadingBinding((LinearLayout) rootView, heading, subheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
