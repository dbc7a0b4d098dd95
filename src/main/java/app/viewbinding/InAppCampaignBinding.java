/*
 * Builds a typed holder for dialog_in_app_campaign: its FrameLayout root plus seven required
 * custom widget views, among them a card, texts, a banner image and two buttons. inflate creates
 * the tree and always routes it through bind. bind resolves the views one at a time in declaration
 * order and throws a NullPointerException naming the first one missing, so a returned holder never
 * has a null field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class InAppCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card is found by searching the whole tree below the root, so it and the views inside it
   * are located by id regardless of how deeply they are nested.
   */
  @NonNull
  public final LocoConstraintLayoutCard dialogCardLayout;

  @NonNull
  public final LocoTextView closeTimerTv;

  @NonNull
  public final LocoImageView campaignBannerIv;

  @NonNull
  public final LocoTextView campaignTitleTv;

  @NonNull
  public final LocoTextView campaignDescriptionTv;

  @NonNull
  public final LocoPrimaryButton campaignPrimaryButton;

  @NonNull
  public final LocoSecondaryButton campaignSecondaryButton;

  private InAppCampaignBinding(@NonNull FrameLayout rootView, @NonNull LocoConstraintLayoutCard dialogCardLayout, @NonNull LocoTextView closeTimerTv, @NonNull LocoImageView campaignBannerIv, @NonNull LocoTextView campaignTitleTv, @NonNull LocoTextView campaignDescriptionTv, @NonNull LocoPrimaryButton campaignPrimaryButton, @NonNull LocoSecondaryButton campaignSecondaryButton) {
    this.rootView = rootView;
    this.dialogCardLayout = dialogCardLayout;
    this.closeTimerTv = closeTimerTv;
    this.campaignBannerIv = campaignBannerIv;
    this.campaignTitleTv = campaignTitleTv;
    this.campaignDescriptionTv = campaignDescriptionTv;
    this.campaignPrimaryButton = campaignPrimaryButton;
    this.campaignSecondaryButton = campaignSecondaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done without attaching, so the parent only contributes layout parameters. If
   * attachToParent is true, the view is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static InAppCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_in_app_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppCampaignBinding bind(@NonNull View rootView) {
    // id is updated before each of the seven lookups. For example, suppose the card, timer,
    // banner, title and description all resolve but campaign_primary_button does not. The break
    // then leaves id at R.id.campaign_primary_button, the secondary button is never searched, and
    // the exception names campaign_primary_button.
    int id;
    missingId: {
      id = R.id.dialog_card_layout;
      LocoConstraintLayoutCard dialogCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardLayout == null) {
        break missingId;
      }

      id = R.id.close_timer_tv;
      LocoTextView closeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTimerTv == null) {
        break missingId;
      }

      id = R.id.campaign_banner_iv;
      LocoImageView campaignBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (campaignBannerIv == null) {
        break missingId;
      }

      id = R.id.campaign_title_tv;
      LocoTextView campaignTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleTv == null) {
        break missingId;
      }

      id = R.id.campaign_description_tv;
      LocoTextView campaignDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTv == null) {
        break missingId;
      }

      id = R.id.campaign_primary_button;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but a different class fails with a ClassCastException rather than yielding null.
      LocoPrimaryButton campaignPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignPrimaryButton == null) {
        break missingId;
      }

      id = R.id.campaign_secondary_button;
      LocoSecondaryButton campaignSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignSecondaryButton == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's top-level element to be a FrameLayout.
      return new InAppCampaignBinding((FrameLayout) rootView, dialogCardLayout, closeTimerTv, campaignBannerIv, campaignTitleTv, campaignDescriptionTv, campaignPrimaryButton, campaignSecondaryButton);
    }
    // getResourceName gives the readable resource name for the id that was being searched when the
    // break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
