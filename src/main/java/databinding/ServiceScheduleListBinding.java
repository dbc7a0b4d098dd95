/*
 * Binds a service schedule list screen under a LinearLayout root: a search view, a filter count
 * label, a RecyclerView, an included empty-state layout, a loader container and a continue button.
 * The inflate overloads create the tree and pass it to bind. bind looks up each child in field
 * order and wraps the included layout in NoDataHeadingBinding. Any missing child aborts with an
 * exception naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ServiceScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView filtersCountTv;

  @NonNull
  public final RecyclerView serviceScheduleRv;

  /**
   * A nested binding, not a view, built in bind from the view found under the
   * no_service_schedule_layout ID.
   */
  @NonNull
  public final NoDataHeadingBinding noServiceScheduleLayout;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final MaterialButton continueButton;

  private ServiceScheduleListBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull TextView filtersCountTv, @NonNull RecyclerView serviceScheduleRv, @NonNull NoDataHeadingBinding noServiceScheduleLayout, @NonNull LinearLayout llLoader, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.filtersCountTv = filtersCountTv;
    this.serviceScheduleRv = serviceScheduleRv;
    this.noServiceScheduleLayout = noServiceScheduleLayout;
    this.llLoader = llLoader;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params apply to the root. Attaching is deferred to
    // addView below, so bind receives the inflated root in either case.
    View root = inflater.inflate(R.layout.fragment_service_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceScheduleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.filters_count_tv;
      TextView filtersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (filtersCountTv == null) {
        break missingId;
      }

      id = R.id.service_schedule_rv;
      RecyclerView serviceScheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceScheduleRv == null) {
        break missingId;
      }

      id = R.id.no_service_schedule_layout;
      // Fetched as a generic View because the ID belongs to an included layout. The null check
      // runs before NoDataHeadingBinding.bind, so an absent include is reported under this ID
      // rather than failing inside the nested bind call.
      View noServiceScheduleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noServiceScheduleLayoutView == null) {
        break missingId;
      }
      NoDataHeadingBinding noServiceScheduleLayout = NoDataHeadingBinding.bind(noServiceScheduleLayoutView);

      id = R.id.ll_loader;
      // Looked up after the empty-state include, so if both are absent the message names
      // no_service_schedule_layout, which is checked first.
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ServiceScheduleListBinding((LinearLayout) rootView, searchView, filtersCountTv, serviceScheduleRv, noServiceScheduleLayout, llLoader, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
