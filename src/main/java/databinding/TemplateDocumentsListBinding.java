/*
 * Binds a template documents screen: heading and value text views, a RecyclerView and an included
 * loader under a ConstraintLayout root. bind resolves them in field order, turns the loader view
 * into an InstallLoaderBinding, and throws an exception naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import viewbinding.InstallLoaderBinding;

public final class TemplateDocumentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryHeadingTv;

  @NonNull
  public final TextView categoryValueTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the view under the loader ID; the loader's inner views are reached
   * through it.
   */
  @NonNull
  public final InstallLoaderBinding loader;

  private TemplateDocumentsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryHeadingTv, @NonNull TextView categoryValueTv, @NonNull RecyclerView recyclerView, @NonNull InstallLoaderBinding loader) {
    this.rootView = rootView;
    this.categoryHeadingTv = categoryHeadingTv;
    this.categoryValueTv = categoryValueTv;
    this.recyclerView = recyclerView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.template_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDocumentsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_heading_tv;
      TextView categoryHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeadingTv == null) {
        break missingId;
      }

      id = R.id.category_value_tv;
      TextView categoryValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryValueTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a generic View because the ID belongs to an included layout. The null check
      // comes first, so an absent include is reported by its ID.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      InstallLoaderBinding loader = InstallLoaderBinding.bind(loaderView);

      return new TemplateDocumentsListBinding((ConstraintLayout) rootView, categoryHeadingTv, categoryValueTv, recyclerView, loader);
    }
    // If category_heading_tv is present but category_value_tv is not, id still holds
    // category_value_tv here and the message names it; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
