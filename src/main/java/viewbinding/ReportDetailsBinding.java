/*
 * Turns the report_details view tree into one object with a typed field per child: a
 * ConstraintLayout root with a sheet header, two LocoTextViews, a loader LinearLayout and a
 * RecyclerView. Callers either inflate a new tree or bind an existing one. Both paths end in bind,
 * which finds the five children by ID in a fixed order and builds the instance only when all are
 * present.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ReportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sheetHeader;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final LocoTextView description;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final RecyclerView recycler;

  private ReportDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout sheetHeader, @NonNull LocoTextView title, @NonNull LocoTextView description, @NonNull LinearLayout loaderLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.sheetHeader = sheetHeader;
    this.title = title;
    this.description = description;
    this.loaderLayout = loaderLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated ConstraintLayout, not parent.
    // parent still supplies layout params, and addView below attaches the root on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheet_header;
      LinearLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // The ID title is also used by the radio group and service dashboard layouts. The lookup is
      // scoped to this rootView, so it finds this layout's view.
      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      LocoTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout. The five locals are non-null
      // here because any null lookup broke out of the block earlier.
      return new ReportDetailsBinding((ConstraintLayout) rootView, sheetHeader, title, description, loaderLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
