/*
 * Binds the views of a header layout whose root is an AppBarLayout: a branding area with image and
 * text, a primary TabLayout and its container, a notification icon and count, a separator, a
 * custom toolbar and its icon. bind searches for each id in a fixed order, stops at the first one
 * missing and throws with its resource name. Otherwise it casts the root to AppBarLayout and
 * builds the binding through the private constructor. Callers reach the views through the public
 * final fields.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoCustomToolbar;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class LandingHeaderBinding {
  private final AppBarLayout rootView;

  public final ConstraintLayout brandingContainer;

  public final LocoImageView brandingImage;

  public final LocoTextView brandingText;

  public final TabLayout primaryTabLayout;

  /**
   * The tab layout and this LinearLayoutCompat container come from two separate ids,
   * landing_primary_tab_layout and landing_primary_tab_layout_ll.
   */
  public final LinearLayoutCompat primaryTabLayoutContainer;

  public final LocoTextView notificationCount;

  public final LocoImageView notificationIcon;

  /**
   * Plain View type, so a widget of any class under the separator id is accepted.
   */
  public final View separator;

  public final LocoCustomToolbar toolbar;

  public final LocoImageView toolbarIcon;

  /**
   * Private; instances come only from bind, after each child has been found non-null.
   */
  private LandingHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout brandingContainer, @NonNull LocoImageView brandingImage,
      @NonNull LocoTextView brandingText, @NonNull TabLayout primaryTabLayout,
      @NonNull LinearLayoutCompat primaryTabLayoutContainer,
      @NonNull LocoTextView notificationCount, @NonNull LocoImageView notificationIcon,
      @NonNull View separator, @NonNull LocoCustomToolbar toolbar,
      @NonNull LocoImageView toolbarIcon) {
    this.rootView = rootView;
    this.brandingContainer = brandingContainer;
    this.brandingImage = brandingImage;
    this.brandingText = brandingText;
    this.primaryTabLayout = primaryTabLayout;
    this.primaryTabLayoutContainer = primaryTabLayoutContainer;
    this.notificationCount = notificationCount;
    this.notificationIcon = notificationIcon;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  @NonNull
  public static LandingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id just searched, and
    // only a full set of ten views reaches the return.
    missingId: {
      id = R.id.branding_cl;
      ConstraintLayout brandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandingContainer == null) {
        break missingId;
      }

      id = R.id.branding_iv;
      LocoImageView brandingImage = ViewBindings.findChildViewById(rootView, id);
      if (brandingImage == null) {
        break missingId;
      }

      id = R.id.branding_tv;
      LocoTextView brandingText = ViewBindings.findChildViewById(rootView, id);
      if (brandingText == null) {
        break missingId;
      }

      id = R.id.landing_primary_tab_layout;
      // This is the Material Components TabLayout; a view of another class under this id throws
      // ClassCastException on assignment instead of being treated as missing.
      TabLayout primaryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryTabLayout == null) {
        break missingId;
      }

      id = R.id.landing_primary_tab_layout_ll;
      LinearLayoutCompat primaryTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.notification_count_tv;
      LocoTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_iv;
      LocoImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The toolbar and its icon are found by separate ids, so the icon need not sit inside the
      // toolbar for binding to succeed.
      id = R.id.toolbar;
      LocoCustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      LocoImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // Casting the root to AppBarLayout throws ClassCastException for any other root type, even
      // though all ten children were found.
      return new LandingHeaderBinding((AppBarLayout) rootView, brandingContainer, brandingImage,
          brandingText, primaryTabLayout, primaryTabLayoutContainer, notificationCount,
          notificationIcon, separator, toolbar, toolbarIcon);
    }
    // getResourceName renders the missing id as package:type/entry, so the exception names the
    // exact view; for example, a header without the toolbar id reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
