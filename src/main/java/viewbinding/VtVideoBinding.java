/*
 * Gives typed access to the views of the vt_video layout, whose root is a LinearLayout. The
 * inflate overloads build that layout and hand its root to bind. bind looks up twenty children by
 * id in a fixed order and wraps the toolbar's view in its own ToolbarBinding. It creates the
 * holder only once every lookup has found a view. The first id not found stops the search and is
 * reported by resource name in a NullPointerException, so a holder is never returned with a
 * missing view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ToolbarBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates;

/**
 * Each field is final and set once by the private constructor, so one instance refers to the views
 * of a single inflated layout.
 */
public final class VtVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the view with id toolbar, not the view itself, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * One of four ComposeView fields, along with detailsView, footerView and actionsView; each is a
   * View that hosts Compose UI at its place in this layout.
   */
  @NonNull
  public final ComposeView headerView;

  /**
   * A container for a fragment: what it shows comes from the fragment placed into it, while this
   * binding only keeps the container.
   */
  @NonNull
  public final FragmentContainerView vtVideoViewFragmentContainer;

  /**
   * Typed as the custom VideoComponentWithStates widget, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final VideoComponentWithStates videoComponent;

  @NonNull
  public final ComposeView detailsView;

  @NonNull
  public final LinearLayout detailContainer;

  /**
   * The date and location parts are held as LinearLayout group fields next to LocoTextView fields.
   * A caller can act on a whole group as one view or set each text on its own.
   */
  @NonNull
  public final LinearLayout dateViewsGroup;

  @NonNull
  public final LocoTextView endDateLabel;

  @NonNull
  public final LocoTextView dateValue;

  @NonNull
  public final LinearLayout endDateViewsGroup;

  @NonNull
  public final LocoTextView endDateValue;

  @NonNull
  public final LinearLayout createdAtDateViewsGroup;

  @NonNull
  public final LocoTextView createdAtDateValue;

  @NonNull
  public final LinearLayout locationViewsGroup;

  @NonNull
  public final LocoTextView endLocationLabel;

  @NonNull
  public final LocoTextView startLocationValue;

  @NonNull
  public final LinearLayout endLocationViewsGroup;

  @NonNull
  public final LocoTextView endLocationValue;

  @NonNull
  public final ComposeView footerView;

  @NonNull
  public final ComposeView actionsView;

  private VtVideoBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ComposeView headerView, @NonNull FragmentContainerView vtVideoViewFragmentContainer, @NonNull VideoComponentWithStates videoComponent, @NonNull ComposeView detailsView, @NonNull LinearLayout detailContainer, @NonNull LinearLayout dateViewsGroup, @NonNull LocoTextView endDateLabel, @NonNull LocoTextView dateValue, @NonNull LinearLayout endDateViewsGroup, @NonNull LocoTextView endDateValue, @NonNull LinearLayout createdAtDateViewsGroup, @NonNull LocoTextView createdAtDateValue, @NonNull LinearLayout locationViewsGroup, @NonNull LocoTextView endLocationLabel, @NonNull LocoTextView startLocationValue, @NonNull LinearLayout endLocationViewsGroup, @NonNull LocoTextView endLocationValue, @NonNull ComposeView footerView, @NonNull ComposeView actionsView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerView = headerView;
    this.vtVideoViewFragmentContainer = vtVideoViewFragmentContainer;
    this.videoComponent = videoComponent;
    this.detailsView = detailsView;
    this.detailContainer = detailContainer;
    this.dateViewsGroup = dateViewsGroup;
    this.endDateLabel = endDateLabel;
    this.dateValue = dateValue;
    this.endDateViewsGroup = endDateViewsGroup;
    this.endDateValue = endDateValue;
    this.createdAtDateViewsGroup = createdAtDateViewsGroup;
    this.createdAtDateValue = createdAtDateValue;
    this.locationViewsGroup = locationViewsGroup;
    this.endLocationLabel = endLocationLabel;
    this.startLocationValue = startLocationValue;
    this.endLocationViewsGroup = endLocationViewsGroup;
    this.endLocationValue = endLocationValue;
    this.footerView = footerView;
    this.actionsView = actionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the call returns the layout's root, which bind needs, instead of the parent. Attaching
    // follows by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vt_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because only the ToolbarBinding made from it is kept.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always gets a found view. It also
      // runs before any later id here is looked up.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // Every later step has the same shape: set id, find the view under the root, break on null.
      // Order decides the error. For example, a layout missing both details_view and footer_view
      // reports details_view, because it is checked first.
      id = R.id.header_view;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.vt_video_view_fragment_container;
      FragmentContainerView vtVideoViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtVideoViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.video_component;
      VideoComponentWithStates videoComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoComponent == null) {
        break missingId;
      }

      id = R.id.details_view;
      ComposeView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.date_views_group;
      LinearLayout dateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateViewsGroup == null) {
        break missingId;
      }

      id = R.id.end_date_label;
      LocoTextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.date_value;
      LocoTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.end_date_views_group;
      LinearLayout endDateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (endDateViewsGroup == null) {
        break missingId;
      }

      id = R.id.end_date_value;
      LocoTextView endDateValue = ViewBindings.findChildViewById(rootView, id);
      if (endDateValue == null) {
        break missingId;
      }

      id = R.id.created_at_date_views_group;
      LinearLayout createdAtDateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (createdAtDateViewsGroup == null) {
        break missingId;
      }

      id = R.id.created_at_date_value;
      LocoTextView createdAtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (createdAtDateValue == null) {
        break missingId;
      }

      id = R.id.location_views_group;
      LinearLayout locationViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationViewsGroup == null) {
        break missingId;
      }

      id = R.id.end_location_label;
      LocoTextView endLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLocationLabel == null) {
        break missingId;
      }

      id = R.id.start_location_value;
      LocoTextView startLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (startLocationValue == null) {
        break missingId;
      }

      id = R.id.end_location_views_group;
      LinearLayout endLocationViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (endLocationViewsGroup == null) {
        break missingId;
      }

      id = R.id.end_location_value;
      LocoTextView endLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (endLocationValue == null) {
        break missingId;
      }

      // The holder is created only after these last two checks pass, so a partial binding is never
      // returned.
      id = R.id.footer_view;
      ComposeView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.actions_view;
      ComposeView actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new VtVideoBinding((LinearLayout) rootView, toolbar, headerView, vtVideoViewFragmentContainer, videoComponent, detailsView, detailContainer, dateViewsGroup, endDateLabel, dateValue, endDateViewsGroup, endDateValue, createdAtDateViewsGroup, createdAtDateValue, locationViewsGroup, endLocationLabel, startLocationValue, endLocationViewsGroup, endLocationValue, footerView, actionsView);
    }
    // getResourceName gives the full name behind the int id. For example, an absent actions view
    // is reported by a name ending in id/actions_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
