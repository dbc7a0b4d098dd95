/*
 * Binds the last_toll_layout layout, exposing three text views for a toll's name, time and amount
 * under a LinearLayout root. bind resolves them in that order and throws on the first missing id.
 * The inflate overloads only build the view tree and optionally attach it.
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

public final class LastTollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names end in Text while the ids they come from end in _tv, so searching the layout by
   * field name will not find them.
   */
  @NonNull
  public final TextView tollNameText;

  @NonNull
  public final TextView tollTimeText;

  @NonNull
  public final TextView tollAmountText;

  private LastTollLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tollNameText, @NonNull TextView tollTimeText, @NonNull TextView tollAmountText) {
    this.rootView = rootView;
    this.tollNameText = tollNameText;
    this.tollTimeText = tollTimeText;
    this.tollAmountText = tollAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_toll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a break, id names the view that was not found. For example, it names toll_time_tv when
      // only the time text is absent.
      id = R.id.toll_name_tv;
      TextView tollNameText = ViewBindings.findChildViewById(rootView, id);
      if (tollNameText == null) {
        break missingId;
      }

      id = R.id.toll_time_tv;
      TextView tollTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tollTimeText == null) {
        break missingId;
      }

      id = R.id.toll_amount_tv;
      TextView tollAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tollAmountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LastTollLayoutBinding((LinearLayout) rootView, tollNameText, tollTimeText, tollAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
