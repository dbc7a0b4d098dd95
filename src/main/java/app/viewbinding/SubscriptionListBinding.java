/*
 * Binds the fragment_subscription_list layout, a FrameLayout holding a RecyclerView, an included
 * no-data block and a LinearLayout loader. inflate produces the root and delegates to bind. bind
 * fetches each required child in order and throws on the first one it cannot find. The included
 * block is found as a plain view and wrapped in a NoDataBinding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class SubscriptionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final LinearLayout llLoader;

  private SubscriptionListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull NoDataBinding noData, @NonNull LinearLayout llLoader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noData = noData;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_subscription_list, parent, false);
    // When true, the parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The include's root is fetched as a plain View and then wrapped, so it is not cast to any
      // specific type here.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Runs only after the null check; any exception from NoDataBinding.bind leaves this method
      // directly rather than reaching the message below.
      NoDataBinding noData = NoDataBinding.bind(noDataView);

      id = R.id.ll_loader;

      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);

      if (llLoader == null) {

        break missingId;

      }


      // The cast requires the layout's root to be a FrameLayout.
      return new SubscriptionListBinding((FrameLayout) rootView, recyclerView, noData, llLoader);
    }
    // id still holds whichever lookup failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
