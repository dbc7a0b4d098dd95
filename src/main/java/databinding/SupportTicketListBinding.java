/*
 * Binds a support ticket list screen under a ConstraintLayout root: a video tutorial include,
 * filter tabs and a filter container, a search view, a status area, a progress bar, a
 * swipe-refresh layout, a RecyclerView, an empty-state include and an add-ticket button. Inflation
 * delegates to bind. bind looks up the ten children in field order, wraps the two includes in
 * their own bindings, and throws an exception naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.NoDataBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoProgressBar;

public final class SupportTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made in bind from the view found under video_view_layout; its inner views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final VideoTutorialBinding videoViewLayout;

  @NonNull
  public final LinearLayout ticketFilterTabs;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final SearchView ticketSearchView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Found by searching the whole tree below the root, so it is located whatever container it sits
   * in.
   */
  @NonNull
  public final RecyclerView supportTicketListRv;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final ExtendedFloatingActionButton addTicket;

  private SupportTicketListBinding(@NonNull ConstraintLayout rootView, @NonNull VideoTutorialBinding videoViewLayout, @NonNull LinearLayout ticketFilterTabs, @NonNull LinearLayout filterContainer, @NonNull SearchView ticketSearchView, @NonNull LinearLayout statusLayout, @NonNull LocoProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView supportTicketListRv, @NonNull NoDataBinding noData, @NonNull ExtendedFloatingActionButton addTicket) {
    this.rootView = rootView;
    this.videoViewLayout = videoViewLayout;
    this.ticketFilterTabs = ticketFilterTabs;
    this.filterContainer = filterContainer;
    this.ticketSearchView = ticketSearchView;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.supportTicketListRv = supportTicketListRv;
    this.noData = noData;
    this.addTicket = addTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done with addView, so bind gets the
    // inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_view_layout;
      // The tutorial include is checked first. If it is missing, binding stops before any filter
      // or list view is checked, and the message names video_view_layout.
      View videoViewLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayoutView == null) {
        break missingId;
      }
      VideoTutorialBinding videoViewLayout = VideoTutorialBinding.bind(videoViewLayoutView);

      id = R.id.ticket_filter_tabs;
      LinearLayout ticketFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (ticketFilterTabs == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.ticket_search_view;
      SearchView ticketSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ticketSearchView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The SwipeRefreshLayout and the RecyclerView are looked up separately, so each must carry
      // its own ID in the layout.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.support_ticket_list_rv;
      RecyclerView supportTicketListRv = ViewBindings.findChildViewById(rootView, id);
      if (supportTicketListRv == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Null is checked on the raw view before NoDataBinding.bind, so an absent include is
      // reported under no_data.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      NoDataBinding noData = NoDataBinding.bind(noDataView);

      id = R.id.add_ticket;
      ExtendedFloatingActionButton addTicket = ViewBindings.findChildViewById(rootView, id);
      if (addTicket == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new SupportTicketListBinding((ConstraintLayout) rootView, videoViewLayout, ticketFilterTabs, filterContainer, ticketSearchView, statusLayout, progressBar, swipeRefresh, supportTicketListRv, noData, addTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
