/*
 * Holds typed references to the ten child views of one schedule-condition row. These are a title
 * and a remove label, then time, mileage and engine input groups, each with an info icon; time
 * also has a unit spinner and mileage a unit label. inflate builds the row from
 * R.layout.item_schedule_condition and delegates to bind. bind resolves every child in a fixed
 * order and either returns a fully populated binding or throws. All fields are final and set once
 * by the private constructor, so a returned instance never holds a null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemScheduleConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final ImageView timeInfoIv;

  @NonNull
  public final EditText timeEt;

  @NonNull
  public final Spinner timeUnitSp;

  @NonNull
  public final ImageView mileageInfoIv;

  @NonNull
  public final EditText mileageEt;

  @NonNull
  public final TextView mileageUnitTv;

  @NonNull
  public final ImageView engineInfoIv;

  @NonNull
  public final EditText engineEt;

  private ItemScheduleConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView removeTv, @NonNull ImageView timeInfoIv, @NonNull EditText timeEt, @NonNull Spinner timeUnitSp, @NonNull ImageView mileageInfoIv, @NonNull EditText mileageEt, @NonNull TextView mileageUnitTv, @NonNull ImageView engineInfoIv, @NonNull EditText engineEt) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.removeTv = removeTv;
    this.timeInfoIv = timeInfoIv;
    this.timeEt = timeEt;
    this.timeUnitSp = timeUnitSp;
    this.mileageInfoIv = mileageInfoIv;
    this.mileageEt = mileageEt;
    this.mileageUnitTv = mileageUnitTv;
    this.engineInfoIv = engineInfoIv;
    this.engineEt = engineEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached, if at all, by the explicit
    // addView call, after which the same root goes through bind.
    View root = inflater.inflate(R.layout.item_schedule_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleConditionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed and can be reported below.
    int id;
    // Every null lookup breaks out of this block, and the block's only normal exit is the return.
    // For example, if title_tv, remove_tv and time_info_iv are found but time_et is not, the break
    // leaves id equal to R.id.time_et and the message names that view. Later views are not
    // checked.
    missingId: {
      id = R.id.title_tv;
      // findChildViewById is generic, so the declared type of each local fixes the cast. A view of
      // another type under this id throws ClassCastException on assignment.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.time_info_iv;
      ImageView timeInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoIv == null) {
        break missingId;
      }

      id = R.id.time_et;
      EditText timeEt = ViewBindings.findChildViewById(rootView, id);
      if (timeEt == null) {
        break missingId;
      }

      id = R.id.time_unit_sp;
      Spinner timeUnitSp = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitSp == null) {
        break missingId;
      }

      id = R.id.mileage_info_iv;
      ImageView mileageInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (mileageInfoIv == null) {
        break missingId;
      }

      id = R.id.mileage_et;
      EditText mileageEt = ViewBindings.findChildViewById(rootView, id);
      if (mileageEt == null) {
        break missingId;
      }

      id = R.id.mileage_unit_tv;
      TextView mileageUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageUnitTv == null) {
        break missingId;
      }

      id = R.id.engine_info_iv;
      ImageView engineInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (engineInfoIv == null) {
        break missingId;
      }

      id = R.id.engine_et;
      EditText engineEt = ViewBindings.findChildViewById(rootView, id);
      if (engineEt == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ItemScheduleConditionBinding((LinearLayout) rootView, titleTv, removeTv, timeInfoIv, timeEt, timeUnitSp, mileageInfoIv, mileageEt, mileageUnitTv, engineInfoIv, engineEt);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, keeps the @NonNull promise
    // on every public view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
