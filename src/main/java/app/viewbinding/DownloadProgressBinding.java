/*
 * Binds a download progress layout's percentage text, progress bar layout, card and title to typed
 * fields. It can also inflate the layout itself, and both inflate overloads end in bind. bind
 * looks up each id in order and throws naming the first one not found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoHorizontalProgressBarLayout;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DownloadProgressBinding {
  private final ConstraintLayout rootView;

  public final LocoTextView downloadPercentage;

  public final LocoHorizontalProgressBarLayout downloadProgress;

  public final LocoConstraintLayoutCard downloadProgressCard;

  public final LocoTextView downloadProgressTitle;

  private DownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView downloadPercentage,
      @NonNull LocoHorizontalProgressBarLayout downloadProgress,
      @NonNull LocoConstraintLayoutCard downloadProgressCard,
      @NonNull LocoTextView downloadProgressTitle) {
    this.rootView = rootView;
    this.downloadPercentage = downloadPercentage;
    this.downloadProgress = downloadProgress;
    this.downloadProgressCard = downloadProgressCard;
    this.downloadProgressTitle = downloadProgressTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params generated by that parent, while false
    // keeps inflate returning the inflated root itself; attaching with true would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; a null result breaks out with id still naming that view,
    // and the code after the block turns it into the error text.
    missingId: {
      id = R.id.download_percentage_tv;
      LocoTextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.download_progress;
      LocoHorizontalProgressBarLayout downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_progress_card_layout;
      LocoConstraintLayoutCard downloadProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressCard == null) {
        break missingId;
      }

      id = R.id.download_progress_title_tv;
      LocoTextView downloadProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTitle == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new DownloadProgressBinding((ConstraintLayout) rootView, downloadPercentage,
          downloadProgress, downloadProgressCard, downloadProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
