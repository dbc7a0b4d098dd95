/*
 * Binds the light onboarding screen: a ConstraintLayout root holding a skip text view, a
 * ViewPager2 and an included bottom bar. Callers get it through inflate, which creates the view
 * tree and delegates to bind, or by passing an existing root to bind. bind resolves the skip
 * button, then the pager, then the bottom bar. It wraps the bottom-bar view in
 * OnboardingBottomBarBinding, so its children are reached through the bottomBar field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.viewbinding.OnboardingBottomBarBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class OnboardingLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed binding for the included bottom-bar layout, built from the view found under bottom_bar.
   */
  @NonNull
  public final OnboardingBottomBarBinding bottomBar;

  private OnboardingLightBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView skipButton, @NonNull ViewPager2 viewPager, @NonNull OnboardingBottomBarBinding bottomBar) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise the following addView
    // dereferences it.
    View root = inflater.inflate(R.layout.activity_onboarding_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skip_button;
      LocoTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The include is looked up as a plain View. If it is absent, the error path reports
      // bottom_bar, since id was set just before the lookup.
      id = R.id.bottom_bar;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      OnboardingBottomBarBinding bottomBar = OnboardingBottomBarBinding.bind(bottomBarView);

      return new OnboardingLightBinding((ConstraintLayout) rootView, skipButton, viewPager, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
