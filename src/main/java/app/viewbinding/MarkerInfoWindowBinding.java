/*
 * Binds a marker info window layout, a LinearLayout root holding three required TextViews, to
 * final fields. inflate creates the view detached, attaches it to parent only on request, and then
 * calls bind. bind checks description, sub_title and title in that order and throws a
 * NullPointerException naming the first absent ID.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

public final class MarkerInfoWindowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private MarkerInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so getRoot returns a view
   * that has no parent.
   */
  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException, even after all
      // three lookups succeed.
      return new MarkerInfoWindowBinding((LinearLayout) rootView, description, subTitle, title);
    }
    // If only title is missing, id ends as R.id.title, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
