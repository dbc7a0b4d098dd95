/*
 * Binds the fragment_support_feedback layout, whose LinearLayout root holds a header, a
 * ComposeView, a rating bar, a flexbox for tags, a feedback text field and an included loader.
 * inflate inflates the layout and delegates to bind. bind resolves each child in order and throws
 * with the resource name of the first missing one. The included loader is found as a plain view
 * and then wrapped by LoaderBinding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SupportFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView headerText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final LocoEditTextView feedbackEditText;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private SupportFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView headerText, @NonNull ComposeView composeView, @NonNull AppCompatRatingBar ratingBar, @NonNull FlexboxLayout tagsContainer, @NonNull LocoEditTextView feedbackEditText, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.composeView = composeView;
    this.ratingBar = ratingBar;
    this.tagsContainer = tagsContainer;
    this.feedbackEditText = feedbackEditText;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given the parent but not attached, so the root's layout params come from the parent's type
    // while attaching waits for the explicit step below.
    View root = inflater.inflate(R.layout.fragment_support_feedback, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error names the exact missing view.
    int id;
    missingId: {
      // Any null lookup breaks straight to the throw; only when all six children exist does
      // control reach the return.
      id = R.id.header_text;
      LocoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tags_container;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      LocoEditTextView feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View and handed to LoaderBinding rather than cast here.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Any exception from LoaderBinding.bind escapes this method directly, bypassing the message
      // below.
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // Requires the layout root to be a LinearLayout, or the cast fails.
      return new SupportFeedbackBinding((LinearLayout) rootView, headerText, composeView, ratingBar, tagsContainer, feedbackEditText, loader);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
