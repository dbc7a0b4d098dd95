/*
 * Gives typed access to the views of the generate report layout, which is rooted at a
 * ConstraintLayout. inflate creates the layout and hands its root to bind. bind finds seven views
 * by id in a fixed order and throws, naming the first absent one. The bound views mix classic
 * views, a ComposeView for Compose content, a FragmentContainerView for a hosted fragment and a
 * ConstraintLayout Group.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Typed views for the generate report screen; the loader is an included layout exposed through its
 * own LoaderBinding.
 */
public final class GenerateReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoDualHorizontalButtons bottomButtonBar;

  @NonNull
  public final LinearLayoutCompat customFieldsLayout;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references. Changing its
   * visibility shows or hides those views together.
   */
  @NonNull
  public final Group dateRangeGroup;

  @NonNull
  public final LocoTextView dateRangeText;

  /**
   * Hosts Compose content and shows nothing until calling code sets content on it.
   */
  @NonNull
  public final ComposeView dateSeparatorView;

  @NonNull
  public final FragmentContainerView dateTimePicker;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private GenerateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoDualHorizontalButtons bottomButtonBar,
      @NonNull LinearLayoutCompat customFieldsLayout, @NonNull Group dateRangeGroup,
      @NonNull LocoTextView dateRangeText, @NonNull ComposeView dateSeparatorView,
      @NonNull FragmentContainerView dateTimePicker, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.customFieldsLayout = customFieldsLayout;
    this.dateRangeGroup = dateRangeGroup;
    this.dateRangeText = dateRangeText;
    this.dateSeparatorView = dateSeparatorView;
    this.dateTimePicker = dateTimePicker;
    this.loader = loader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_generate_report, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup. For example, if date_range_group is missing, the
    // code after the block names it and never reaches date_range_tv.
    missingId: {
      id = R.id.bottom_button_bar;
      LocoDualHorizontalButtons bottomButtonBar = (LocoDualHorizontalButtons) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.custom_fields_layout;
      LinearLayoutCompat customFieldsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (customFieldsLayout == null) {
        break missingId;
      }

      id = R.id.date_range_group;
      Group dateRangeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeGroup == null) {
        break missingId;
      }

      id = R.id.date_range_tv;
      LocoTextView dateRangeText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.date_separator_compose_view;
      ComposeView dateSeparatorView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorView == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      FragmentContainerView dateTimePicker = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.loader;
      // The include is found as a plain View, and its presence is checked before
      // LoaderBinding.bind wraps it. It is the last lookup, so it is wrapped only after every
      // other id here was found.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new GenerateReportBinding((ConstraintLayout) rootView, bottomButtonBar,
          customFieldsLayout, dateRangeGroup, dateRangeText, dateSeparatorView, dateTimePicker,
          binding_loader);
    }
    // Turns the failed id into its resource name for the message; getResourceName throws
    // NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
