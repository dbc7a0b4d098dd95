/*
 * Binds the driver_consigner layout, a ConstraintLayout root with thirteen required children: an
 * inner ConstraintLayout, six text views, three image buttons, two RelativeLayouts and a plain
 * divider View. By their ids, the children form a driver group (rl_assign_driver_active holding
 * name, call and edit controls, plus tv_assign_driver_inactive) and a duty group
 * (rl_assign_duty_active with company name and end_duty_tv, plus tv_assign_duty_inactive). inflate
 * builds the tree, and bind resolves all thirteen ids in declaration order before constructing the
 * binding. Any single missing id makes the whole bind fail.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DriverConsignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout inside the ConstraintLayout root. The two are distinct objects, and
   * getRoot() returns the outer one.
   */
  @NonNull
  public final ConstraintLayout clDriverConsignerLayout;

  @NonNull
  public final TextView tvAssignTitle;

  @NonNull
  public final ImageButton ibExpandCollapse;

  /**
   * The ids pair an active container with an inactive text view for both the driver and the duty
   * group. bind requires both members of each pair, whichever one is on screen.
   */
  @NonNull
  public final RelativeLayout rlAssignDriverActive;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final ImageButton ibCallDriver;

  @NonNull
  public final ImageButton ibEditDriver;

  @NonNull
  public final TextView tvAssignDriverInactive;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View viewDriverConsignerDivider;

  @NonNull
  public final RelativeLayout rlAssignDutyActive;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * The field name follows the id end_duty_tv converted to camel case, which is why it lacks the
   * tv prefix the other text fields have.
   */
  @NonNull
  public final TextView endDutyTv;

  @NonNull
  public final TextView tvAssignDutyInactive;

  /**
   * Takes the root plus thirteen views in the same order bind resolves them. Six parameters are
   * TextViews, so swapping two of them would still compile and silently bind the wrong views.
   */
  private DriverConsignerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDriverConsignerLayout, @NonNull TextView tvAssignTitle, @NonNull ImageButton ibExpandCollapse, @NonNull RelativeLayout rlAssignDriverActive, @NonNull TextView tvDriverName, @NonNull ImageButton ibCallDriver, @NonNull ImageButton ibEditDriver, @NonNull TextView tvAssignDriverInactive, @NonNull View viewDriverConsignerDivider, @NonNull RelativeLayout rlAssignDutyActive, @NonNull TextView tvCompanyName, @NonNull TextView endDutyTv, @NonNull TextView tvAssignDutyInactive) {
    this.rootView = rootView;
    this.clDriverConsignerLayout = clDriverConsignerLayout;
    this.tvAssignTitle = tvAssignTitle;
    this.ibExpandCollapse = ibExpandCollapse;
    this.rlAssignDriverActive = rlAssignDriverActive;
    this.tvDriverName = tvDriverName;
    this.ibCallDriver = ibCallDriver;
    this.ibEditDriver = ibEditDriver;
    this.tvAssignDriverInactive = tvAssignDriverInactive;
    this.viewDriverConsignerDivider = viewDriverConsignerDivider;
    this.rlAssignDutyActive = rlAssignDutyActive;
    this.tvCompanyName = tvCompanyName;
    this.endDutyTv = endDutyTv;
    this.tvAssignDutyInactive = tvAssignDutyInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverConsignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverConsignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_consigner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverConsignerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if ib_call_driver is missing, the
    // seven later lookups never run, and the exception names ib_call_driver even if later ids are
    // also absent.
    missingId: {
      id = R.id.cl_driver_consigner_layout;
      ConstraintLayout clDriverConsignerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDriverConsignerLayout == null) {
        break missingId;
      }

      id = R.id.tv_assign_title;
      TextView tvAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTitle == null) {
        break missingId;
      }

      id = R.id.ib_expand_collapse;
      ImageButton ibExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rl_assign_driver_active;
      RelativeLayout rlAssignDriverActive = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignDriverActive == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.ib_call_driver;
      ImageButton ibCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (ibCallDriver == null) {
        break missingId;
      }

      id = R.id.ib_edit_driver;
      ImageButton ibEditDriver = ViewBindings.findChildViewById(rootView, id);
      if (ibEditDriver == null) {
        break missingId;
      }

      id = R.id.tv_assign_driver_inactive;
      TextView tvAssignDriverInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignDriverInactive == null) {
        break missingId;
      }

      id = R.id.view_driver_consigner_divider;
      View viewDriverConsignerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverConsignerDivider == null) {
        break missingId;
      }

      id = R.id.rl_assign_duty_active;
      RelativeLayout rlAssignDutyActive = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignDutyActive == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.end_duty_tv;
      TextView endDutyTv = ViewBindings.findChildViewById(rootView, id);
      if (endDutyTv == null) {
        break missingId;
      }

      id = R.id.tv_assign_duty_inactive;
      TextView tvAssignDutyInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignDutyInactive == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new DriverConsignerBinding((ConstraintLayout) rootView, clDriverConsignerLayout, tvAssignTitle, ibExpandCollapse, rlAssignDriverActive, tvDriverName, ibCallDriver, ibEditDriver, tvAssignDriverInactive, viewDriverConsignerDivider, rlAssignDutyActive, tvCompanyName, endDutyTv, tvAssignDutyInactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
