/*
 * Binds an empty-state layout: a LinearLayout root with one TextView, messageText. inflate loads
 * R.layout.layout_no_event_data and passes the root to bind. bind finds message_text and builds
 * the holder, or throws a NullPointerException naming that id.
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
import com.ixlevio.R;

public final class NoEventDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  private NoEventDataBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEventDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEventDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that bind always sees this layout's root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_event_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEventDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text;
      // The lookup searches beneath rootView. A view of a non-TextView class under this id fails
      // the implicit cast.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new NoEventDataBinding((LinearLayout) rootView, messageText);
    }
    // As only one view is required, a thrown message always names message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
