/*
 * Holds typed references to the views of the dialog_add_billing_detail_bottom_sheet layout, so
 * callers use fields instead of repeated lookups. inflate builds the view tree from that layout
 * and passes its root to bind. bind finds each required child, wraps the loader child in its own
 * LoaderBinding and hands everything to the private constructor. bind also accepts a tree inflated
 * elsewhere, as long as it holds every required id. A missing child ends binding with a
 * NullPointerException naming the first id that was not found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView;

/**
 * Binding for the dialog_add_billing_detail_bottom_sheet layout.
 */
public final class AddBillingDetailBottomSheetBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout only after every lookup
   * succeeds, so a missing child is reported before a wrong root type.
   */
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a raw view: bind builds it with LoaderBinding.bind on the view found
   * under R.id.loader.
   */
  public final LoaderBinding loaderInclude;

  public final FragmentContainerView navHostFragment;

  public final LocoStepperView stepperProgress;

  public final LocoTextView emailText;

  public final LocoTextView headerText;

  private AddBillingDetailBottomSheetBinding(final ConstraintLayout rootView,
      final LoaderBinding loaderInclude,
      final FragmentContainerView navHostFragment,
      final LocoStepperView stepperProgress, final LocoTextView emailText,
      final LocoTextView headerText) {
    this.rootView = rootView;
    this.loaderInclude = loaderInclude;
    this.navHostFragment = navHostFragment;
    this.stepperProgress = stepperProgress;
    this.emailText = emailText;
    this.headerText = headerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddBillingDetailBottomSheetBinding inflate(final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static AddBillingDetailBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching stays
    // false here so inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    final View root = inflater.inflate(R.layout.dialog_add_billing_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddBillingDetailBottomSheetBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.loader;
      View loaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (loaderInclude == null) {
        break missingId;
      }
      // The loader view is wrapped right after it is found, before the remaining lookups run, and
      // the constructor receives this wrapper.
      final LoaderBinding binding_loaderInclude = LoaderBinding.bind(loaderInclude);

      id = R.id.nav_host_add_billing_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.stepper_progress_view;
      LocoStepperView stepperProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepperProgress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      LocoTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_header;
      LocoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new AddBillingDetailBottomSheetBinding((ConstraintLayout) rootView,
          binding_loaderInclude, navHostFragment, stepperProgress, emailText, headerText);
    }
    // id still holds the lookup that failed. getResourceName gives the package:type/entry form, so
    // a missing tv_email yields a name ending in id/tv_email.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
