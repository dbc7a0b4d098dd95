/*
 * Gives typed access to the six child views of the item_subscription_card layout: two title/value
 * pairs of text views, a menu image and a name text. Both inflate overloads feed bind, which finds
 * each id in turn and fails fast with a NullPointerException naming the first absent view. The
 * instance keeps those references for the life of the view tree and adds no behaviour of its own.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entityCountTitleTv;

  @NonNull
  public final TextView entityCountTv;

  @NonNull
  public final TextView subscriptionsDetailTitleTv;

  @NonNull
  public final TextView subscriptionsDetailTv;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtName;

  private ItemSubscriptionCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entityCountTitleTv, @NonNull TextView entityCountTv, @NonNull TextView subscriptionsDetailTitleTv, @NonNull TextView subscriptionsDetailTv, @NonNull ImageView imgMenu, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.entityCountTitleTv = entityCountTitleTv;
    this.entityCountTv = entityCountTv;
    this.subscriptionsDetailTitleTv = subscriptionsDetailTitleTv;
    this.subscriptionsDetailTv = subscriptionsDetailTv;
    this.imgMenu = imgMenu;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout_ attributes are therefore not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. If img_menu is missing, the four text views already found
    // are discarded and the exception names img_menu alone.
    missingId: {
      id = R.id.entity_count_title_tv;
      TextView entityCountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (entityCountTitleTv == null) {
        break missingId;
      }

      id = R.id.entity_count_tv;
      TextView entityCountTv = ViewBindings.findChildViewById(rootView, id);
      if (entityCountTv == null) {
        break missingId;
      }

      id = R.id.subscriptions_detail_title_tv;
      TextView subscriptionsDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.subscriptions_detail_tv;
      TextView subscriptionsDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsDetailTv == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSubscriptionCardBinding((ConstraintLayout) rootView, entityCountTitleTv, entityCountTv, subscriptionsDetailTitleTv, subscriptionsDetailTv, imgMenu, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
