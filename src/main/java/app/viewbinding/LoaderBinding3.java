/*
 * Binds a single progress bar from a layout whose root is a RelativeLayout. bind throws
 * NullPointerException with the id's resource name if the loader view is absent, and
 * ClassCastException if the root is not a RelativeLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoProgressBar;

public final class LoaderBinding3 {
  private final RelativeLayout rootView;

  public final LocoProgressBar loader;

  private LoaderBinding3(@NonNull RelativeLayout rootView, @NonNull LocoProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always means the loader id was not found.
      id = R.id.loader;
      LocoProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new LoaderBinding3((RelativeLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
