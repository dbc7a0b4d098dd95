/*
 * Typed view binding for a layout with a LinearLayout root holding a Material TabLayout and a
 * ViewPager. bind finds the tabs, then the pager, by id and returns a holder, or throws a
 * NullPointerException with the resource name of whichever is missing first. The inflate overloads
 * only build the tree and call bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixlevio.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout reportTabs;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2.
   */
  @NonNull
  public final ViewPager reportPager;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull TabLayout reportTabs, @NonNull ViewPager reportPager) {
    this.rootView = rootView;
    this.reportTabs = reportTabs;
    this.reportPager = reportPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_tabs;
      TabLayout reportTabs = ViewBindings.findChildViewById(rootView, id);
      if (reportTabs == null) {
        break missingId;
      }

      id = R.id.report_pager;
      ViewPager reportPager = ViewBindings.findChildViewById(rootView, id);
      if (reportPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReportBinding((LinearLayout) rootView, reportTabs, reportPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
