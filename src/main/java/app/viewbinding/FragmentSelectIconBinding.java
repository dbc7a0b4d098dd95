/*
 * Wraps fragment_select_icon: a recycler plus two included layouts, whose own bindings are built
 * from the sub-views found under the root. inflate builds the view tree and hands it to bind. bind
 * looks up each required id in a fixed order, and either returns a fully filled instance or throws
 * an exception naming the first id it could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentSelectIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView iconRecycler;

  @NonNull
  public final SelectIconContinueBinding continueButtonLayout;

  @NonNull
  public final LoaderBinding progressView;

  private FragmentSelectIconBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView iconRecycler, @NonNull SelectIconContinueBinding continueButtonLayout, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.iconRecycler = iconRecycler;
    this.continueButtonLayout = continueButtonLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent but with attachToRoot false lets the parent supply layout
    // params. The view is attached only afterwards, and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view not
    // found. For example, if icon_recycler is present but continue_button_layout is absent, the
    // message names continue_button_layout and progress_view is never searched.
    missingId: {
      id = R.id.icon_recycler;
      RecyclerView iconRecycler = ViewBindings.findChildViewById(rootView, id);
      if (iconRecycler == null) {
        break missingId;
      }

      id = R.id.continue_button_layout;
      View continueButtonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLayoutView == null) {
        break missingId;
      }
      SelectIconContinueBinding continueButtonLayout = SelectIconContinueBinding.bind(continueButtonLayoutView);

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      return new FragmentSelectIconBinding((ConstraintLayout) rootView, iconRecycler, continueButtonLayout, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
