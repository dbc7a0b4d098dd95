/*
 * Binds a FrameLayout-rooted screen built from fragment_stoppage_report, whose only required child
 * is the include partial_braro_tia, exposed as a PartialBraroTiaBinding. bind is the single path
 * that creates instances, and inflate feeds it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentBraroTiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialBraroTiaBinding partialBraroTia;

  private FragmentBraroTiaBinding(@NonNull FrameLayout rootView, @NonNull PartialBraroTiaBinding partialBraroTia) {
    this.rootView = rootView;
    this.partialBraroTia = partialBraroTia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraroTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraroTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the root is added to parent,
    // which then must not be null, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_stoppage_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraroTiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_braro_tia;
      View partialBraroTiaView = ViewBindings.findChildViewById(rootView, id);
      if (partialBraroTiaView == null) {
        break missingId;
      }
      // Only the include's presence is checked here; resolving its inner views is left to
      // PartialBraroTiaBinding.bind.
      PartialBraroTiaBinding partialBraroTia = PartialBraroTiaBinding.bind(partialBraroTiaView);

      // ClassCastException results here if the layout root is not a FrameLayout.
      return new FragmentBraroTiaBinding((FrameLayout) rootView, partialBraroTia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
