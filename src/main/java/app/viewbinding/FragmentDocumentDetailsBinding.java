/*
 * Binds the document details layout: two entity text views, a recycler view, an attachment heading
 * and view-more text, a save button and an included loader section. inflate builds
 * fragment_document_details, and bind looks up the seven children by id, wrapping the loader
 * include in a LoaderBinding. bind returns an instance only when all seven are found.
 */
package app.viewbinding;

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
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entityHeadingTv;

  @NonNull
  public final TextView entityValueTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView attachmentHeadingTv;

  @NonNull
  public final TextView attachmentViewMoreTv;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * This is a nested LoaderBinding built from the included view with id loader, rather than a
   * direct view reference.
   */
  @NonNull
  public final LoaderBinding loader;

  private FragmentDocumentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entityHeadingTv, @NonNull TextView entityValueTv, @NonNull RecyclerView recyclerView, @NonNull TextView attachmentHeadingTv, @NonNull TextView attachmentViewMoreTv, @NonNull MaterialButton saveButton, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.entityHeadingTv = entityHeadingTv;
    this.entityValueTv = entityValueTv;
    this.recyclerView = recyclerView;
    this.attachmentHeadingTv = attachmentHeadingTv;
    this.attachmentViewMoreTv = attachmentViewMoreTv;
    this.saveButton = saveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation because inflating with attach set to true
    // would return parent, so bind receives the layout's own root. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just sought. The code after the
    // block can then report which required view was missing.
    missingId: {
      id = R.id.entity_heading_tv;
      TextView entityHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (entityHeadingTv == null) {
        break missingId;
      }

      id = R.id.entity_value_tv;
      TextView entityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (entityValueTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.attachment_heading_tv;
      TextView attachmentHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeadingTv == null) {
        break missingId;
      }

      id = R.id.attachment_view_more_tv;
      TextView attachmentViewMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentViewMoreTv == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader include is checked here as a plain View before LoaderBinding.bind wraps it. It
      // is the last lookup, so it is reported only if all six earlier views exist.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // entityHeadingTv, entityValueTv, attachmentHeadingTv and attachmentViewMoreTv are all
      // TextViews, so argument order alone keeps them on the right fields. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentDocumentDetailsBinding((ConstraintLayout) rootView, entityHeadingTv, entityValueTv, recyclerView, attachmentHeadingTv, attachmentViewMoreTv, saveButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
