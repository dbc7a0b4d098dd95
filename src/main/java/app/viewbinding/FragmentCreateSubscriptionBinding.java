/*
 * Gives typed access to a ConstraintLayout holding a FragmentContainerView, a LocoStepperView and
 * an included loader layout. bind resolves the container and the stepper directly and wraps the
 * loader view in LoaderBinding, so the loader's inner views are reached through
 * subscriptionsFragLoader. Both inflate overloads differ only in parent and attach handling, and
 * both finish in bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCreateSubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostCreateSubscription;

  @NonNull
  public final LocoStepperView stepperProgressView;

  @NonNull
  public final LoaderBinding subscriptionsFragLoader;

  private FragmentCreateSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostCreateSubscription,
      @NonNull LocoStepperView stepperProgressView,
      @NonNull LoaderBinding subscriptionsFragLoader) {
    this.rootView = rootView;
    this.navHostCreateSubscription = navHostCreateSubscription;
    this.stepperProgressView = stepperProgressView;
    this.subscriptionsFragLoader = subscriptionsFragLoader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_subscription, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here. With a parent,
    // the root is added before bind checks its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSubscriptionBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.nav_host_create_subscription;
      FragmentContainerView navHostCreateSubscription = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostCreateSubscription == null) {
        break missingId;
      }

      id = R.id.stepper_progress_view;
      LocoStepperView stepperProgressView = (LocoStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepperProgressView == null) {
        break missingId;
      }

      id = R.id.subscriptions_frag_loader;
      // The included loader is fetched as a plain View. An exception from LoaderBinding.bind
      // propagates out of this method directly, not through the missing-id path below.
      View subscriptionsFragLoader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFragLoader == null) {
        break missingId;
      }
      LoaderBinding binding_subscriptionsFragLoader = LoaderBinding.bind(subscriptionsFragLoader);

      return new FragmentCreateSubscriptionBinding((ConstraintLayout) rootView,
          navHostCreateSubscription, stepperProgressView, binding_subscriptionsFragLoader);
    }
    // id holds the last id assigned before the break; for a missing stepper it is
    // R.id.stepper_progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
