/*
 * Wraps the dashboard GPS type card layout in an object holding typed references to its
 * call-to-action button, icon, title and subtitle. The inflate overloads create the layout and
 * hand it to bind; bind can also take an already inflated tree. bind looks up each child by id in
 * a fixed order and builds the object only if all are found, otherwise it throws a
 * NullPointerException naming the first missing id. The card root is exposed both through getRoot
 * and the cardView field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class GpsTypeCardBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  @NonNull
  public final LocoSecondaryButton gpsCardCtaTv;

  @NonNull
  public final AppCompatImageView gpsCardIconIv;

  @NonNull
  public final LocoTextView gpsCardSubTitleTv;

  @NonNull
  public final LocoTextView gpsCardTitleTv;

  /**
   * Not looked up by id; it is the root view cast to the card type, so it is the same object
   * returned by getRoot.
   */
  @NonNull
  public final LocoConstraintLayoutCard cardView;

  private GpsTypeCardBinding(@NonNull LocoConstraintLayoutCard rootView,
      @NonNull LocoSecondaryButton gpsCardCtaTv, @NonNull AppCompatImageView gpsCardIconIv,
      @NonNull LocoTextView gpsCardSubTitleTv, @NonNull LocoTextView gpsCardTitleTv,
      @NonNull LocoConstraintLayoutCard cardView) {
    this.rootView = rootView;
    this.gpsCardCtaTv = gpsCardCtaTv;
    this.gpsCardIconIv = gpsCardIconIv;
    this.gpsCardSubTitleTv = gpsCardSubTitleTv;
    this.gpsCardTitleTv = gpsCardTitleTv;
    this.cardView = cardView;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout attributes get no params without a parent, so the caller must set them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the card itself; the parent only supplies layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_gps_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsTypeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return so control reaches the throw
    // with id set to the missing view's id.
    missingId: {
      id = R.id.gps_card_cta_tv;
      LocoSecondaryButton gpsCardCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsCardCtaTv == null) {
        break missingId;
      }

      id = R.id.gps_card_icon_iv;
      AppCompatImageView gpsCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gpsCardIconIv == null) {
        break missingId;
      }

      id = R.id.gps_card_sub_title_tv;
      LocoTextView gpsCardSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsCardSubTitleTv == null) {
        break missingId;
      }

      id = R.id.gps_card_title_tv;
      LocoTextView gpsCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsCardTitleTv == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type; a root of another class throws ClassCastException here.
      LocoConstraintLayoutCard cardView = (LocoConstraintLayoutCard) rootView;

      // Casts the root a second time; both arguments refer to the same object as cardView.
      return new GpsTypeCardBinding((LocoConstraintLayoutCard) rootView, gpsCardCtaTv,
          gpsCardIconIv, gpsCardSubTitleTv, gpsCardTitleTv, cardView);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
