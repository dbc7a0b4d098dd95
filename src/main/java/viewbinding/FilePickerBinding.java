/*
 * Binds a picker dialog held in a card that offers three sources, each a LinearLayout row paired
 * with a background view. bind checks seven ids in order under the root and returns a binding only
 * when all of them resolve. The first absent id is reported in a thrown NullPointerException. The
 * inflate overloads are the usual entry points and feed their freshly inflated root into bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogCardLayout;

  /**
   * Declared as plain View, so only View methods are reachable without a cast; the gallery and
   * file backgrounds are declared the same way.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final View galleryBackground;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final View fileBackground;

  @NonNull
  public final LinearLayout fileLl;

  private FilePickerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dialogCardLayout, @NonNull View cardBackground, @NonNull LinearLayout cameraLl, @NonNull View galleryBackground, @NonNull LinearLayout galleryLl, @NonNull View fileBackground, @NonNull LinearLayout fileLl) {
    this.rootView = rootView;
    this.dialogCardLayout = dialogCardLayout;
    this.cardBackground = cardBackground;
    this.cameraLl = cameraLl;
    this.galleryBackground = galleryBackground;
    this.galleryLl = galleryLl;
    this.fileBackground = fileBackground;
    this.fileLl = fileLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the view that was not
    // found; with seven lookups, only the first miss is reported.
    missingId: {
      id = R.id.dialog_card_layout;
      CardView dialogCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardLayout == null) {
        break missingId;
      }

      id = R.id.card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.camera_ll;
      LinearLayout cameraLl = ViewBindings.findChildViewById(rootView, id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.gallery_background;
      View galleryBackground = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackground == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.file_background;
      View fileBackground = ViewBindings.findChildViewById(rootView, id);
      if (fileBackground == null) {
        break missingId;
      }

      id = R.id.file_ll;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new FilePickerBinding((ConstraintLayout) rootView, dialogCardLayout, cardBackground, cameraLl, galleryBackground, galleryLl, fileBackground, fileLl);
    }
    // Converts the failing id to its resource name for the message; for example, a missing camera
    // row gives a message ending in id/camera_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
