/*
 * Binds a FrameLayout-rooted screen whose one required child is the included partial_brano_za
 * section, wrapped as a BranoZaBinding. inflate loads the fragment_speed_report layout, and bind
 * checks for that section and nests its binding.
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

public final class FragmentBranoZaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BranoZaBinding partialBranoZa;

  private FragmentBranoZaBinding(@NonNull FrameLayout rootView, @NonNull BranoZaBinding partialBranoZa) {
    this.rootView = rootView;
    this.partialBranoZa = partialBranoZa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranoZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranoZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is fragment_speed_report, and bind relies on its root being a
    // FrameLayout that holds partial_brano_za. Adding the root to parent after inflation keeps the
    // inflated root as the value passed on.
    View root = inflater.inflate(R.layout.fragment_speed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranoZaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_brano_za;
      View partialBranoZaView = ViewBindings.findChildViewById(rootView, id);
      if (partialBranoZaView == null) {
        break missingId;
      }
      BranoZaBinding partialBranoZa = BranoZaBinding.bind(partialBranoZaView);

      return new FragmentBranoZaBinding((FrameLayout) rootView, partialBranoZa);
    }
    // There is only one lookup, so reaching here always means partial_brano_za was missing, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
