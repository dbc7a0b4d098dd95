/*
 * Wraps fragment_valra_vex: a ConstraintLayout holding a stepper view and an included loader
 * layout. inflate builds the tree and hands it to bind. bind looks up both ids, turns the loader
 * view into a LoaderBinding, and either returns the instance or throws naming the first missing
 * id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView;

public final class FragmentValraVexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoStepperView stepper;

  @NonNull
  public final LoaderBinding layoutLoader;

  private FragmentValraVexBinding(@NonNull ConstraintLayout rootView, @NonNull LocoStepperView stepper, @NonNull LoaderBinding layoutLoader) {
    this.rootView = rootView;
    this.stepper = stepper;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValraVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is attached by addView
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_valra_vex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValraVexBinding bind(@NonNull View rootView) {
    int id;
    // stepper is checked first, so a root lacking both views reports R.id.stepper, and
    // LoaderBinding.bind is never called.
    missingId: {
      id = R.id.stepper;
      LocoStepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.layout_loader;
      View layoutLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoaderView == null) {
        break missingId;
      }
      LoaderBinding layoutLoader = LoaderBinding.bind(layoutLoaderView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentValraVexBinding((ConstraintLayout) rootView, stepper, layoutLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
