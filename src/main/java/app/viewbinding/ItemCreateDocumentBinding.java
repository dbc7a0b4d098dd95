/*
 * Wraps a LinearLayout row holding one MaterialButton used to start creating a document. inflate
 * builds item_create_document and passes the root to bind. bind returns a binding holding the
 * button, or throws naming create_document_btn when the layout lacks it. Callers set click
 * handling on createDocumentBtn and place the row through getRoot.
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
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ItemCreateDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createDocumentBtn;

  private ItemCreateDocumentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton createDocumentBtn) {
    this.rootView = rootView;
    this.createDocumentBtn = createDocumentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take parent-appropriate layout params even when it is not
    // attached here. A true attachToParent calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_create_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateDocumentBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so create_document_btn is the only ID that can reach the throw.
    missingId: {
      id = R.id.create_document_btn;
      MaterialButton createDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (createDocumentBtn == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemCreateDocumentBinding((LinearLayout) rootView, createDocumentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
