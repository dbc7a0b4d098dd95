/*
 * Inflates or wraps the layout_live_stream_buffer_time_over layout and exposes its one text view.
 * Inflation always goes through bind, which verifies that child and throws with its resource name
 * if it is absent.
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
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class LiveStreamBufferTimeOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView textView24;

  private LiveStreamBufferTimeOverBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView textView24) {
    this.rootView = rootView;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBufferTimeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBufferTimeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens below and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_stream_buffer_time_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBufferTimeOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_24;
      // Searches below the root for text_view_24; null means the layout lacks it and control jumps
      // to the throw.
      LocoTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new LiveStreamBufferTimeOverBinding((LinearLayout) rootView, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
