/*
 * Looks up the children of a charging-details layout by id and keeps them in final fields. bind
 * walks the ids in a fixed order and wraps the loader and no-data includes in their own bindings.
 * It then casts the root to ConstraintLayout and passes everything to the private constructor. The
 * first lookup that returns null ends the walk, and that id becomes the resource name in the
 * thrown NullPointerException, so later views in the order are never checked.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ChargingDetailsBinding {
  private final ConstraintLayout root;

  public final LocoImageView arrowIv;

  public final LocoTextView chargingDateTv;

  public final LocoTextView chargingEventTv;

  public final LocoTextView chargingEventValueTv;

  /**
   * A ConstraintLayout Group, which applies its own visibility to every view it references, so one
   * call can show or hide that set.
   */
  public final Group dataViews;

  public final LocoTextView durationTv;

  public final LocoTextView durationValueTv;

  public final LocoTextView durationValueTwoTv;

  /**
   * Holds the binding of the included loader layout rather than the View itself, so its children
   * are reached through this object.
   */
  public final LoaderBinding loader;

  public final NoDataBinding noData;

  /**
   * Compose host views found by id; this class puts no content into them.
   */
  public final ComposeView separator;

  public final ComposeView separator01;

  public final ComposeView separator02;

  public final LocoTextView socTv;

  public final LocoTextView socValueTv;

  public final LocoTextView socValueTwoTv;

  public final LocoTextView titleTv;

  public final LocoConstraintLayoutCard viewContainer;

  private ChargingDetailsBinding(@NonNull ConstraintLayout root, @NonNull LocoImageView arrowIv,
      @NonNull LocoTextView chargingDateTv, @NonNull LocoTextView chargingEventTv,
      @NonNull LocoTextView chargingEventValueTv, @NonNull Group dataViews,
      @NonNull LocoTextView durationTv, @NonNull LocoTextView durationValueTv,
      @NonNull LocoTextView durationValueTwoTv, @NonNull LoaderBinding loader,
      @NonNull NoDataBinding noData, @NonNull ComposeView separator,
      @NonNull ComposeView separator01, @NonNull ComposeView separator02,
      @NonNull LocoTextView socTv, @NonNull LocoTextView socValueTv,
      @NonNull LocoTextView socValueTwoTv, @NonNull LocoTextView titleTv,
      @NonNull LocoConstraintLayoutCard viewContainer) {
    // Stores each view as given; bind has already checked every one for null before calling here.
    this.root = root;
    this.arrowIv = arrowIv;
    this.chargingDateTv = chargingDateTv;
    this.chargingEventTv = chargingEventTv;
    this.chargingEventValueTv = chargingEventValueTv;
    this.dataViews = dataViews;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.durationValueTwoTv = durationValueTwoTv;
    this.loader = loader;
    this.noData = noData;
    this.separator = separator;
    this.separator01 = separator01;
    this.separator02 = separator02;
    this.socTv = socTv;
    this.socValueTv = socValueTv;
    this.socValueTwoTv = socValueTwoTv;
    this.titleTv = titleTv;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static ChargingDetailsBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it still names the view that was not
    // found.
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.arrow_iv;
      LocoImageView arrowIv = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.charging_date_tv;
      LocoTextView chargingDateTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingDateTv == null) {
        break missingId;
      }

      id = R.id.charging_event_tv;
      LocoTextView chargingEventTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingEventTv == null) {
        break missingId;
      }

      id = R.id.charging_event_value_tv;
      LocoTextView chargingEventValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingEventValueTv == null) {
        break missingId;
      }

      id = R.id.data_views;
      Group dataViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dataViews == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      LocoTextView durationTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.duration_value_tv;
      LocoTextView durationValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.duration_value_two_tv;
      LocoTextView durationValueTwoTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationValueTwoTv == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader include is found as a plain View and then bound by LoaderBinding, which checks
      // its own children.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding loaderBinding = LoaderBinding.bind(loader);

      // Handled like the loader: only the include's root is checked here, and the id is
      // no_data_view while the field is noData.
      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      NoDataBinding noData = NoDataBinding.bind(noDataView);

      // The three separators are checked in the order separator, separator_01, separator_02, and a
      // gap in any one of them stops the walk there.
      id = R.id.separator;
      ComposeView separator = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_01;
      ComposeView separator01 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (separator01 == null) {
        break missingId;
      }

      id = R.id.separator_02;
      ComposeView separator02 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (separator02 == null) {
        break missingId;
      }

      id = R.id.soc_tv;
      LocoTextView socTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (socTv == null) {
        break missingId;
      }

      id = R.id.soc_value_tv;
      LocoTextView socValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (socValueTv == null) {
        break missingId;
      }

      id = R.id.soc_value_two_tv;
      LocoTextView socValueTwoTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (socValueTwoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // view_container is the last id checked, so it can only be reported once every earlier view
      // has been found.
      id = R.id.view_container;
      LocoConstraintLayoutCard viewContainer = (LocoConstraintLayoutCard) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException instead of the missing-view message. The two includes go in as
      // bindings, not as views.
      return new ChargingDetailsBinding((ConstraintLayout) rootView, arrowIv, chargingDateTv,
          chargingEventTv, chargingEventValueTv, dataViews, durationTv, durationValueTv,
          durationValueTwoTv, loaderBinding, noData, separator, separator01, separator02, socTv,
          socValueTv, socValueTwoTv, titleTv, viewContainer);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // separator_01 is absent, id still holds its value when the break fires, the message names
    // separator_01, and separator_02 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
