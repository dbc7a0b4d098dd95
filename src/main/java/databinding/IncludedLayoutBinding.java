/*
 * Binds one single-choice option row, keeping each view as a final field: a container, an emoji
 * text, the option label and a tick image. inflate always passes through bind. bind resolves the
 * four children by id in that order and throws a NullPointerException naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container distinct from the root. bind finds it only among the root's children, so it
   * is never the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView tvOptionText;

  @NonNull
  public final ImageView imgTick;

  private IncludedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionContainer, @NonNull TextView emoji, @NonNull TextView tvOptionText, @NonNull ImageView imgTick) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.emoji = emoji;
    this.tvOptionText = tvOptionText;
    this.imgTick = imgTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_single_choice, not one matching the class name. It is inflated
    // detached so bind gets its own root.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_container;
      ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.tv_option_text;
      TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all four lookups have passed.
      return new IncludedLayoutBinding((ConstraintLayout) rootView, optionContainer, emoji, tvOptionText, imgTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
