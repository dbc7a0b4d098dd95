/*
 * Holds the views of the activity_notification_centre layout: vehicle filter controls, a tab
 * container, a disclaimer, a swipe-refresh area, a content frame with a RecyclerView and empty
 * text, a scroll-to-top image, a ProgressBar and an included loader. bind walks twelve ids in a
 * fixed order and stops at the first it cannot find, so a layout missing several views reports
 * only the earliest. The loader entry is wrapped by LoaderBinding.bind, whose own required ids can
 * fail after every outer id has passed.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixlevio.common.newWidgets.LocoDropDown;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NotificationCentreBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout, which narrows the ViewBinding
   * return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * vehicleFilterClick and vehicleFilterEdit are distinct FrameLayouts found by separate ids,
   * vehicle_filter_click and vehicle_filter_edit.
   */
  @NonNull
  public final FrameLayout vehicleFilterClick;

  @NonNull
  public final FrameLayout vehicleFilterEdit;

  @NonNull
  public final LocoDropDown vehicleFilter;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LocoTextView disclaimer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocoTextView emptyText;

  @NonNull
  public final LocoImageView scrollToTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding for the included loader layout rather than a raw View, so its inner views come already
   * typed.
   */
  @NonNull
  public final LoaderBinding loader;

  private NotificationCentreBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout vehicleFilterClick, @NonNull FrameLayout vehicleFilterEdit, @NonNull LocoDropDown vehicleFilter, @NonNull LinearLayout tabContainer, @NonNull LocoTextView disclaimer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull LocoTextView emptyText, @NonNull LocoImageView scrollToTop, @NonNull ProgressBar progressBar, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.vehicleFilterClick = vehicleFilterClick;
    this.vehicleFilterEdit = vehicleFilterEdit;
    this.vehicleFilter = vehicleFilter;
    this.tabContainer = tabContainer;
    this.disclaimer = disclaimer;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.scrollToTop = scrollToTop;
    this.progressBar = progressBar;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so attachment is never attempted and the root's layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; when the flag is true the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notification_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCentreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; changing this order changes which id the error names when more
      // than one view is absent.
      id = R.id.vehicle_filter_click;
      FrameLayout vehicleFilterClick = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterClick == null) {
        break missingId;
      }

      id = R.id.vehicle_filter_edit;
      FrameLayout vehicleFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterEdit == null) {
        break missingId;
      }

      id = R.id.vehicle_filter;
      LocoDropDown vehicleFilter = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilter == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      LocoTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // recycler_view is resolved from the whole tree under the root, not from inside
      // contentLayout, so it is found wherever it sits beneath the root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      LocoTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.scroll_to_top;
      LocoImageView scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View first; LoaderBinding.bind then checks the included layout's own
      // children and throws with their id, not loader.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The root cast is the last step, so a tree that has every id but a root that is not a
      // ConstraintLayout fails only here.
      return new NotificationCentreBinding((ConstraintLayout) rootView, vehicleFilterClick, vehicleFilterEdit, vehicleFilter, tabContainer, disclaimer, swipeRefresh, contentLayout, recyclerView, emptyText, scrollToTop, progressBar, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
