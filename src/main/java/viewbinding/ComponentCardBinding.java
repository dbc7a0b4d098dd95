/*
 * Exposes the four required child views of the component_card layout under its ConstraintLayout
 * root: an image, two text views and a call-to-action button. The inflate overloads create the
 * tree and pass its root to bind. bind locates card_image, title, text and btn_cta in that order
 * and builds the instance only when all four exist. If one is missing, bind throws a
 * NullPointerException naming the first absent ID and ignores the rest.
 */
package viewbinding;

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
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ComponentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialButton btnCta;

  /**
   * Only bind calls this, once all four views are found.
   */
  private ComponentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage, @NonNull TextView title, @NonNull TextView text, @NonNull MaterialButton btnCta) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.title = title;
    this.text = text;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card's own root; addView then attaches it, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.component_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a missing view skip the constructor. For example, a missing text view leaves
    // id at R.id.text and btn_cta is never searched.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text;
      // Two fields share the TextView type, so a view under this ID that is not a TextView throws
      // ClassCastException on assignment.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ComponentCardBinding((ConstraintLayout) rootView, cardImage, title, text, btnCta);
    }
    // Converts the last tried ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
