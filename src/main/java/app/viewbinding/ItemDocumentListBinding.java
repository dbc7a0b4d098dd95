/*
 * Binds the item_document_list layout, a LinearLayout root with three TextViews. inflate creates
 * the tree and defers to bind, which looks up the three views by id in the order name, type,
 * expiry and throws on the first one missing. Only after all three are found does it build the
 * binding through the private constructor.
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

public final class ItemDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentNameTv;

  @NonNull
  public final TextView documentTypeTv;

  @NonNull
  public final TextView documentExpiryTv;

  private ItemDocumentListBinding(@NonNull LinearLayout rootView, @NonNull TextView documentNameTv, @NonNull TextView documentTypeTv, @NonNull TextView documentExpiryTv) {
    this.rootView = rootView;
    this.documentNameTv = documentNameTv;
    this.documentTypeTv = documentTypeTv;
    this.documentExpiryTv = documentExpiryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters from that
    // parent without adding it yet; the addView call on the next lines does the adding.
    View root = inflater.inflate(R.layout.item_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the absent view, which
    // getResourceName turns into the exception message.
    missingId: {
      id = R.id.document_name_tv;
      TextView documentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTv == null) {
        break missingId;
      }

      id = R.id.document_type_tv;
      TextView documentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTv == null) {
        break missingId;
      }

      id = R.id.document_expiry_tv;
      TextView documentExpiryTv = ViewBindings.findChildViewById(rootView, id);
      if (documentExpiryTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemDocumentListBinding((LinearLayout) rootView, documentNameTv, documentTypeTv, documentExpiryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
