/*
 * Binds the document list layout: a tabs container, a recycler view of documents, a no-document
 * text view, a progress bar and a container for a fragment. inflate builds fragment_document_list
 * and passes its root to bind. bind finds the five children by id and either returns a new
 * instance or throws an exception naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final RecyclerView documentRv;

  @NonNull
  public final TextView noDocumentTv;

  @NonNull
  public final ProgressBar loader;

  /**
   * A FragmentContainerView that hosts a fragment placed inside this layout; the binding only
   * holds the reference.
   */
  @NonNull
  public final FragmentContainerView addDocumentContainer;

  private FragmentDocumentListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tabsLayout, @NonNull RecyclerView documentRv, @NonNull TextView noDocumentTv, @NonNull ProgressBar loader, @NonNull FragmentContainerView addDocumentContainer) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.documentRv = documentRv;
    this.noDocumentTv = noDocumentTv;
    this.loader = loader;
    this.addDocumentContainer = addDocumentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so the returned binding wraps the layout's
    // ConstraintLayout even when attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.document_rv;
      RecyclerView documentRv = ViewBindings.findChildViewById(rootView, id);
      if (documentRv == null) {
        break missingId;
      }

      id = R.id.no_document_tv;
      TextView noDocumentTv = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentTv == null) {
        break missingId;
      }

      // Here the id loader is a ProgressBar, while FragmentDocumentDetailsBinding treats loader as
      // an include bound by LoaderBinding. Each binding casts to the type its own layout declares.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.add_document_container;
      FragmentContainerView addDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentContainer == null) {
        break missingId;
      }

      // This line is reached only after all five lookups returned non-null. The cast requires the
      // root view to be a ConstraintLayout.
      return new FragmentDocumentListBinding((ConstraintLayout) rootView, tabsLayout, documentRv, noDocumentTv, loader, addDocumentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
