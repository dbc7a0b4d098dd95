/*
 * Binds an already inflated empty-state view made of a heading, an image and a sub heading. bind
 * finds the three children in order and then uses the root itself as contentLayout; getRoot
 * returns that same root. A missing child stops binding with a NullPointerException naming its id.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

/**
 * Binding for a no-data view with a heading, an image and a sub heading.
 */
public final class NoDataBinding2 {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  public final LinearLayout contentLayout;

  public final TextView noDataHeading;

  public final ImageView noDataImage;

  public final TextView noDataSubHeading;

  /**
   * contentLayout comes last in this parameter list although it is declared first among the
   * fields. bind passes the arguments in this parameter order.
   */
  private NoDataBinding2(final LinearLayout rootView, final TextView noDataHeading,
      final ImageView noDataImage, final TextView noDataSubHeading,
      final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.noDataHeading = noDataHeading;
    this.noDataImage = noDataImage;
    this.noDataSubHeading = noDataSubHeading;
    this.contentLayout = contentLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoDataBinding2 bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.no_data_heading_tv;
      TextView noDataHeading = ViewBindings.findChildViewById(rootView, id);
      if (noDataHeading == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_sub_heading_tv;
      TextView noDataSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubHeading == null) {
        break missingId;
      }

      // Taken from the root after the lookups, since the child search does not return the root
      // itself. A root that is not a LinearLayout fails here with ClassCastException, but only
      // once all three children are found.
      final LinearLayout contentLayout = (LinearLayout) rootView;

      return new NoDataBinding2((LinearLayout) rootView, noDataHeading, noDataImage,
          noDataSubHeading, contentLayout);
    }
    // Example: if no_data_iv is absent, the heading is found first, id is left as R.id.no_data_iv,
    // and the message ends with id/no_data_iv.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
