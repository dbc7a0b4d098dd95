/*
 * Gives typed access to the views of the dashboard performance layout, which is rooted at a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up eight
 * child views by id in order and throws on the first one that is missing. One field,
 * contentLayout, is never looked up: it is the root itself, so contentLayout and getRoot return
 * the same object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoCardView;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

public final class DashboardPerformanceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container that hosts a fragment. This binding holds only the container and places no
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView dateTimePicker;

  @NonNull
  public final LinearLayout dateTimePickerLayout;

  /**
   * Same object as rootView, exposed under a second public name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocoCardView sortSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView errorText;

  /**
   * Private; only bind constructs it, with contentLayout and rootView being the same view.
   */
  private DashboardPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView dateTimePicker, @NonNull LinearLayout dateTimePickerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout headingLayout,
      @NonNull LocoProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LocoCardView sortSpinner, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.dateTimePickerLayout = dateTimePickerLayout;
    this.contentLayout = contentLayout;
    this.headingLayout = headingLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
    this.swipeContainer = swipeContainer;
    this.errorText = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_dashboard_performance, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPerformanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // On any missing view, control breaks out with id holding that view's id. Views after it are
    // never looked up.
    missingId: {
      id = R.id.date_time_picker;
      FragmentContainerView dateTimePicker = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.date_time_picker_layout;
      LinearLayout dateTimePickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the content layout. The cast runs
      // before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.heading;
      LinearLayout headingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LocoProgressBar progressBar = (LocoProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_sort;
      LocoCardView sortSpinner = (LocoCardView) ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_error_string;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new DashboardPerformanceBinding((ConstraintLayout) rootView, dateTimePicker,
          dateTimePickerLayout, contentLayout, headingLayout, progressBar, recyclerView, sortSpinner,
          swipeContainer, errorText);
    }
    // getResourceName gives the full name of the id that failed; it throws NotFoundException if
    // the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
