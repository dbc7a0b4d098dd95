/*
 * Holds typed references to the views of the fragment_template_list layout: a LinearLayout root,
 * two TextViews, a RecyclerView and an included loader. Callers either inflate the layout, which
 * ends in bind, or bind a root they already hold. bind either returns a binding with every field
 * set or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;

public final class TemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryHeadingTv;

  @NonNull
  public final TextView categoryValueTv;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final LoaderBinding loader;

  private TemplateListBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryHeadingTv, @NonNull TextView categoryValueTv, @NonNull RecyclerView rvTemplates, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.categoryHeadingTv = categoryHeadingTv;
    this.categoryValueTv = categoryValueTv;
    this.rvTemplates = rvTemplates;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params for it, while attaching
    // is left to the next step; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first absent view;
    // with both TextViews found and rv_templates absent, the message names rv_templates.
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

      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader view is wrapped in its own LoaderBinding rather than kept as a plain View, so
      // callers reach its children through the loader field.
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      return new TemplateListBinding((LinearLayout) rootView, categoryHeadingTv, categoryValueTv, rvTemplates, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
