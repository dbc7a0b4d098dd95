/*
 * Binds a loading screen's progress indicator, icon, title text and subtitle text under a
 * ConstraintLayout root. bind looks up each child by id in order and throws NullPointerException
 * naming the first one missing. The root itself fills parentContainer without a lookup. The class
 * declares no getRoot or inflate, so callers reach the root through parentContainer.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

public final class LoadingScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoProgressBar loadingIndicator;

  @NonNull
  public final LocoImageView mobilizeIcon;

  /**
   * Same object as the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final LocoTextView subtitleText;

  @NonNull
  public final LocoTextView titleText;

  private LoadingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoProgressBar loadingIndicator, @NonNull LocoImageView mobilizeIcon,
      @NonNull ConstraintLayout parentContainer, @NonNull LocoTextView subtitleText,
      @NonNull LocoTextView titleText) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.mobilizeIcon = mobilizeIcon;
    this.parentContainer = parentContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Requires a ConstraintLayout root for both casts below.
   */
  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loading_indicator;
      LocoProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mobilize_iv;
      LocoImageView mobilizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobilizeIcon == null) {
        break missingId;
      }

      // No id is set for this step, so a failed cast throws ClassCastException, and later lookups
      // still report their own ids.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle_tv;
      LocoTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is stored twice, as rootView and as parentContainer.
      return new LoadingScreenBinding((ConstraintLayout) rootView, loadingIndicator, mobilizeIcon,
          parentContainer, subtitleText, titleText);
    }
    // For example, with mobilize_iv present but subtitle_tv missing, id holds subtitle_tv's value
    // here, and title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
