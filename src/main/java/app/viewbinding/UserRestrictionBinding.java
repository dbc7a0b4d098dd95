/*
 * Binds the activity_user_restriction layout, giving typed access to a title, a description, an
 * image and a refresh button. The one-argument inflate calls the three-argument one with no
 * parent. That form inflates detached, adds the root to parent only when asked, and calls bind.
 * bind resolves four ids in a fixed order, casts the root to LinearLayoutCompat, and throws a
 * NullPointerException naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class UserRestrictionBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LocoTextView lockedDescTv;

  @NonNull
  public final LocoTextView lockedTitleTv;

  @NonNull
  public final LocoPrimaryButton refreshAccessBtn;

  @NonNull
  public final LocoImageView timeAccessIv;

  private UserRestrictionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LocoTextView lockedDescTv, @NonNull LocoTextView lockedTitleTv,
      @NonNull LocoPrimaryButton refreshAccessBtn, @NonNull LocoImageView timeAccessIv) {
    this.rootView = rootView;
    this.lockedDescTv = lockedDescTv;
    this.lockedTitleTv = lockedTitleTv;
    this.refreshAccessBtn = refreshAccessBtn;
    this.timeAccessIv = timeAccessIv;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_user_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRestrictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order here, description before title, decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.locked_desc_tv;
      LocoTextView lockedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (lockedDescTv == null) {
        break missingId;
      }

      id = R.id.locked_title_tv;
      LocoTextView lockedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lockedTitleTv == null) {
        break missingId;
      }

      id = R.id.refresh_access_btn;
      LocoPrimaryButton refreshAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshAccessBtn == null) {
        break missingId;
      }

      id = R.id.time_access_iv;
      LocoImageView timeAccessIv = ViewBindings.findChildViewById(rootView, id);
      if (timeAccessIv == null) {
        break missingId;
      }

      return new UserRestrictionBinding((LinearLayoutCompat) rootView, lockedDescTv, lockedTitleTv,
          refreshAccessBtn, timeAccessIv);
    }
    // Reached only through a break, so id is the failing view's id, for example time_access_iv
    // when the other three resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
