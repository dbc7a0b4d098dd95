/*
 * Binds the item_template layout, a LinearLayout holding a template name text and a document count
 * text. bind looks up the name first and the count second, then wraps both with the root. inflate
 * only adds the steps of creating that view tree and attaching it when asked.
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

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView templateNameTv;

  @NonNull
  public final TextView documentCountTv;

  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView templateNameTv, @NonNull TextView documentCountTv) {
    this.rootView = rootView;
    this.templateNameTv = templateNameTv;
    this.documentCountTv = documentCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below does it instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id just searched, so on a break getResourceName reports that exact view. For
    // example, it reports document_count_tv when only the count text is absent.
    missingId: {
      id = R.id.template_name_tv;
      TextView templateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (templateNameTv == null) {
        break missingId;
      }

      id = R.id.document_count_tv;
      TextView documentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (documentCountTv == null) {
        break missingId;
      }

      return new ItemTemplateBinding((LinearLayout) rootView, templateNameTv, documentCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
