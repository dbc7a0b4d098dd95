/*
 * Wraps a LinearLayout category tile made of an icon ImageView and a title TextView. inflate
 * builds item_category_document, optionally attaches it to parent, and passes the root to bind.
 * bind looks up the icon first and then the title, and throws with the missing ID's resource name
 * if either is absent. The two views are exposed as public final fields; the root is returned
 * through getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemCategoryDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIconIv;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemCategoryDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIconIv, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryIconIv = categoryIconIv;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. Attachment is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor with id set to the view not found, for example
    // category_title_tv when only the icon exists.
    missingId: {
      id = R.id.category_icon_iv;
      ImageView categoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other type throws ClassCastException.
      return new ItemCategoryDocumentBinding((LinearLayout) rootView, categoryIconIv, categoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
