/*
 * Binds the request_dvr layout, a FrameLayout root, into typed fields. The root holds three
 * LocoTextViews, two LocoDropDowns, a LocoIncrementDecrementView and two further views. Plain
 * children are stored as found. The buttons and loader views are wrapped in their own
 * DualButtonsBinding and LoaderBinding, so callers reach their inner views through those objects.
 * The inflate overloads create the tree and defer to bind, which checks the eight IDs in
 * declaration order and throws on the first one absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.DualButtonsBinding;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDropDown;
import com.ixlevio.common.newWidgets.LocoIncrementDecrementView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class RequestDvrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocoTextView label;

  @NonNull
  public final LocoTextView startTime;

  @NonNull
  public final LocoTextView errorText;

  @NonNull
  public final LocoDropDown videoFormat;

  @NonNull
  public final LocoDropDown resolution;

  @NonNull
  public final LocoIncrementDecrementView incrementDecrement;

  /**
   * Nested binding for the view with ID buttons; its children are resolved by DualButtonsBinding
   * rather than by this class.
   */
  @NonNull
  public final DualButtonsBinding buttons;

  @NonNull
  public final LoaderBinding loader;

  private RequestDvrBinding(@NonNull FrameLayout rootView, @NonNull LocoTextView label, @NonNull LocoTextView startTime, @NonNull LocoTextView errorText, @NonNull LocoDropDown videoFormat, @NonNull LocoDropDown resolution, @NonNull LocoIncrementDecrementView incrementDecrement, @NonNull DualButtonsBinding buttons, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.label = label;
    this.startTime = startTime;
    this.errorText = errorText;
    this.videoFormat = videoFormat;
    this.resolution = resolution;
    this.incrementDecrement = incrementDecrement;
    this.buttons = buttons;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root FrameLayout is returned and can be bound.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.request_dvr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDvrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      LocoTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.start_time;
      LocoTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.error_text;
      LocoTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.video_format;
      LocoDropDown videoFormat = ViewBindings.findChildViewById(rootView, id);
      if (videoFormat == null) {
        break missingId;
      }

      id = R.id.resolution;
      LocoDropDown resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.increment_decrement;
      LocoIncrementDecrementView incrementDecrement = ViewBindings.findChildViewById(rootView, id);
      if (incrementDecrement == null) {
        break missingId;
      }

      id = R.id.buttons;
      // Looked up as a plain View, since the field holds a binding rather than a widget. The null
      // check runs first, so a missing buttons ID is reported here by this class.
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from DualButtonsBinding.bind propagates
      // out of this method before loader is looked up.
      DualButtonsBinding buttons = DualButtonsBinding.bind(buttonsView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Same pattern as buttons: the null check on loaderView comes first, then LoaderBinding.bind
      // wraps it.
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      return new RequestDvrBinding((FrameLayout) rootView, label, startTime, errorText, videoFormat, resolution, incrementDecrement, buttons, loader);
    }
    // id holds the last ID tried; for example, it is R.id.loader when only the loader view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
