/*
 * Binds the order-list screen: a LinearLayout root with a tabs container, a search field, a
 * RecyclerView of orders, an included no-data section, a filter-tab row and two loader layouts.
 * inflate creates the tree and hands it to bind. bind resolves seven children in a fixed order,
 * wraps the no-data include in NoDataBinding, and throws NullPointerException naming the first
 * missing ID. Every field is final and set once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.NoDataBinding;
import com.ixlevio.R;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView orderListRecyclerView;

  /**
   * Nested binding for the included no-data layout, built in bind from the view with ID no_data.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final LinearLayout orderFilterTabs;

  /**
   * Two separate loader containers are kept: filterLlLoader and llLoader resolve to different IDs,
   * filter_ll_loader and ll_loader.
   */
  @NonNull
  public final LinearLayout filterLlLoader;

  @NonNull
  public final LinearLayout llLoader;

  private OrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsContainer, @NonNull SearchView searchView, @NonNull RecyclerView orderListRecyclerView, @NonNull NoDataBinding noData, @NonNull LinearLayout orderFilterTabs, @NonNull LinearLayout filterLlLoader, @NonNull LinearLayout llLoader) {
    this.rootView = rootView;
    this.tabsContainer = tabsContainer;
    this.searchView = searchView;
    this.orderListRecyclerView = orderListRecyclerView;
    this.noData = noData;
    this.orderFilterTabs = orderFilterTabs;
    this.filterLlLoader = filterLlLoader;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachment, if requested, is the addView
    // call that follows.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The lookup is scoped to the views under this root, so only a search_view inside this
      // layout can match.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.order_list_recycler_view;
      RecyclerView orderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Built as soon as its view is found. The three lookups after it can still fail, in which
      // case this object is discarded and the exception names the later ID.
      NoDataBinding noData = NoDataBinding.bind(noDataView);

      id = R.id.order_filter_tabs;

      LinearLayout orderFilterTabs = ViewBindings.findChildViewById(rootView, id);

      if (orderFilterTabs == null) {

        break missingId;

      }


      id = R.id.filter_ll_loader;


      LinearLayout filterLlLoader = ViewBindings.findChildViewById(rootView, id);


      if (filterLlLoader == null) {


        break missingId;


      }



      id = R.id.ll_loader;



      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);



      if (llLoader == null) {



        break missingId;



      }




      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new OrderListBinding((LinearLayout) rootView, tabsContainer, searchView, orderListRecyclerView, noData, orderFilterTabs, filterLlLoader, llLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
