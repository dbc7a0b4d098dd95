/*
 * Typed view binding for a layout with a LinearLayout root holding two RecyclerViews, each paired
 * with a ComposeView divider. bind finds the four children by id in the order tab list, tab
 * divider, link divider, link list. It then returns an immutable holder, or throws, naming the
 * first absent id. The inflate overloads build the tree first and feed its root to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentMoreTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  /**
   * ComposeView hosts Compose content inside this view tree; the binding only hands back the view
   * and sets no content on it.
   */
  @NonNull
  public final ComposeView tabDivider;

  @NonNull
  public final ComposeView linkDivider;

  @NonNull
  public final RecyclerView linkList;

  private FragmentMoreTabListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabList, @NonNull ComposeView tabDivider, @NonNull ComposeView linkDivider, @NonNull RecyclerView linkList) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.tabDivider = tabDivider;
    this.linkDivider = linkDivider;
    this.linkList = linkList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root rather than the parent;
    // attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTabListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its resource id, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      ComposeView tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.link_divider;
      ComposeView linkDivider = ViewBindings.findChildViewById(rootView, id);
      if (linkDivider == null) {
        break missingId;
      }

      id = R.id.link_list;
      RecyclerView linkList = ViewBindings.findChildViewById(rootView, id);
      if (linkList == null) {
        break missingId;
      }

      return new FragmentMoreTabListBinding((LinearLayout) rootView, tabList, tabDivider, linkDivider, linkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
