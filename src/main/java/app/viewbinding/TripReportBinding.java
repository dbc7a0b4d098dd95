/*
 * Binds the fragment_trip_report layout, a CoordinatorLayout holding two progress bars, a recenter
 * button, a card and two included sub-layouts. inflate inflates the tree and passes the root to
 * bind, which looks up the six children in a fixed order. The two includes are found as plain
 * views and wrapped by PlayerLayoutBinding and PartialTripReportBinding. bind returns a complete
 * instance or throws, either with the resource name of the first missing child or with whatever a
 * nested bind throws.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class TripReportBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBarMap;

  @NonNull
  public final ProgressBar progressBarContent;

  @NonNull
  public final FloatingActionButton recenter;

  @NonNull
  public final PlayerLayoutBinding playerCard;

  @NonNull
  public final CardView bottomSheetCardview;

  @NonNull
  public final PartialTripReportBinding partialTripReport;

  /**
   * Private, so only bind creates instances, after confirming every argument is present.
   */
  private TripReportBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressBarMap, @NonNull ProgressBar progressBarContent, @NonNull FloatingActionButton recenter, @NonNull PlayerLayoutBinding playerCard, @NonNull CardView bottomSheetCardview, @NonNull PartialTripReportBinding partialTripReport) {
    this.rootView = rootView;
    this.progressBarMap = progressBarMap;
    this.progressBarContent = progressBarContent;
    this.recenter = recenter;
    this.playerCard = playerCard;
    this.bottomSheetCardview = bottomSheetCardview;
    this.partialTripReport = partialTripReport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params match it, while
    // attaching remains a separate step.
    View root = inflater.inflate(R.layout.fragment_trip_report, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripReportBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the throw after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.progress_bar_map;
      ProgressBar progressBarMap = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMap == null) {
        break missingId;
      }

      id = R.id.progress_bar_content;
      ProgressBar progressBarContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContent == null) {
        break missingId;
      }

      id = R.id.recenter;
      FloatingActionButton recenter = ViewBindings.findChildViewById(rootView, id);
      if (recenter == null) {
        break missingId;
      }

      id = R.id.player_card;
      // The include is looked up as a plain View and handed to its own binding instead of being
      // cast here.
      View playerCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardView == null) {
        break missingId;
      }
      // Runs only once the included root is known to exist; an exception from the nested bind
      // propagates straight out instead of reaching the message below.
      PlayerLayoutBinding playerCard = PlayerLayoutBinding.bind(playerCardView);

      id = R.id.bottom_sheet_cardview;
      CardView bottomSheetCardview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardview == null) {
        break missingId;
      }

      // For example, if partial_trip_report is missing, the earlier lookups and the player card
      // wrap succeed and id is left on R.id.partial_trip_report.
      id = R.id.partial_trip_report;
      View partialTripReportView = ViewBindings.findChildViewById(rootView, id);
      if (partialTripReportView == null) {
        break missingId;
      }
      PartialTripReportBinding partialTripReport = PartialTripReportBinding.bind(partialTripReportView);

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new TripReportBinding((CoordinatorLayout) rootView, progressBarMap, progressBarContent, recenter, playerCard, bottomSheetCardview, partialTripReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
