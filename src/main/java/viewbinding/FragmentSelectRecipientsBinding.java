/*
 * Binds a notification recipients form covering several channels. Push comes with a sound card,
 * email with an input, an add button and a chip group, and SMS with a phone number widget and a
 * chip group. Web notifications, a user selection card and a final save button complete the form.
 * bind resolves twenty-six ids under the root in a fixed order; two are handed to nested binding
 * classes, so those fields hold binding objects rather than views. Any absent id stops the walk
 * and is reported in a thrown NullPointerException, and the inflate overloads produce the tree and
 * call bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.WidgetPhoneNumberBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoCustomCheckBox;

public final class FragmentSelectRecipientsBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot; notificationRootView is a different LinearLayout
   * found by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each channel is bound as a label plus a LocoCustomCheckBox, letting callers read or set each
   * channel's toggle separately.
   */
  @NonNull
  public final TextView pushRow;

  @NonNull
  public final LocoCustomCheckBox pushCheckBox;

  @NonNull
  public final MaterialCardView notificationSoundCard;

  @NonNull
  public final TextView soundCardTitleTv;

  @NonNull
  public final TextView soundCardTv;

  @NonNull
  public final TextView emailRow;

  @NonNull
  public final LocoCustomCheckBox emailCheckBox;

  /**
   * The email entry is bound both as its TextInputLayout and as its inner edit text, so error
   * hints and typed text are reached through separate fields.
   */
  @NonNull
  public final TextInputLayout setEmailTl;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Holds a nested binding, not a view; its root and its views are reached through that binding.
   */
  @NonNull
  public final AddContactButtonBinding emailAddLayout;

  /**
   * Bound as a container only; this class neither adds nor reads chips.
   */
  @NonNull
  public final ChipGroup emailChipgroup;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView smsNotificationTv;

  @NonNull
  public final LocoCustomCheckBox smsNotificationCb;

  /**
   * Also a nested binding, wrapping the phone number widget found at cl_phone_no.
   */
  @NonNull
  public final WidgetPhoneNumberBinding clPhoneNo;

  @NonNull
  public final ChipGroup phoneChipgroup;

  @NonNull
  public final TextView webNotificationTv;

  @NonNull
  public final LocoCustomCheckBox webNotificationCb;

  /**
   * A container bound alongside its label and checkbox, so the whole web notification group can be
   * addressed as one view.
   */
  @NonNull
  public final LinearLayout webNotificationGroup;

  @NonNull
  public final TextView webUserTv;

  @NonNull
  public final LocoCustomCheckBox webUserCheckBox;

  @NonNull
  public final TextView selectUsersTv;

  @NonNull
  public final MaterialCardView selectUsersCv;

  @NonNull
  public final TextView selectedUsersTv;

  /**
   * A LinearLayout inside the form, separate from rootView; both exist as fields.
   */
  @NonNull
  public final LinearLayout notificationRootView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Called only from bind after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentSelectRecipientsBinding(@NonNull LinearLayout rootView, @NonNull TextView pushRow, @NonNull LocoCustomCheckBox pushCheckBox, @NonNull MaterialCardView notificationSoundCard, @NonNull TextView soundCardTitleTv, @NonNull TextView soundCardTv, @NonNull TextView emailRow, @NonNull LocoCustomCheckBox emailCheckBox, @NonNull TextInputLayout setEmailTl, @NonNull TextInputEditText emailInput, @NonNull AddContactButtonBinding emailAddLayout, @NonNull ChipGroup emailChipgroup, @NonNull TextView noteTv, @NonNull TextView smsNotificationTv, @NonNull LocoCustomCheckBox smsNotificationCb, @NonNull WidgetPhoneNumberBinding clPhoneNo, @NonNull ChipGroup phoneChipgroup, @NonNull TextView webNotificationTv, @NonNull LocoCustomCheckBox webNotificationCb, @NonNull LinearLayout webNotificationGroup, @NonNull TextView webUserTv, @NonNull LocoCustomCheckBox webUserCheckBox, @NonNull TextView selectUsersTv, @NonNull MaterialCardView selectUsersCv, @NonNull TextView selectedUsersTv, @NonNull LinearLayout notificationRootView, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.pushRow = pushRow;
    this.pushCheckBox = pushCheckBox;
    this.notificationSoundCard = notificationSoundCard;
    this.soundCardTitleTv = soundCardTitleTv;
    this.soundCardTv = soundCardTv;
    this.emailRow = emailRow;
    this.emailCheckBox = emailCheckBox;
    this.setEmailTl = setEmailTl;
    this.emailInput = emailInput;
    this.emailAddLayout = emailAddLayout;
    this.emailChipgroup = emailChipgroup;
    this.noteTv = noteTv;
    this.smsNotificationTv = smsNotificationTv;
    this.smsNotificationCb = smsNotificationCb;
    this.clPhoneNo = clPhoneNo;
    this.phoneChipgroup = phoneChipgroup;
    this.webNotificationTv = webNotificationTv;
    this.webNotificationCb = webNotificationCb;
    this.webNotificationGroup = webNotificationGroup;
    this.webUserTv = webUserTv;
    this.webUserCheckBox = webUserCheckBox;
    this.selectUsersTv = selectUsersTv;
    this.selectUsersCv = selectUsersCv;
    this.selectedUsersTv = selectedUsersTv;
    this.notificationRootView = notificationRootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater; it happens below only when attachToParent is
    // true, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.fragment_select_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRecipientsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump past the return to the error code; id is set before
    // each search, so it still names the failing view there.
    missingId: {
      id = R.id.push_row;
      TextView pushRow = ViewBindings.findChildViewById(rootView, id);
      if (pushRow == null) {
        break missingId;
      }

      id = R.id.push_check_box;
      LocoCustomCheckBox pushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.notification_sound_card;
      MaterialCardView notificationSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationSoundCard == null) {
        break missingId;
      }

      id = R.id.sound_card_title_tv;
      TextView soundCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (soundCardTitleTv == null) {
        break missingId;
      }

      id = R.id.sound_card_tv;
      TextView soundCardTv = ViewBindings.findChildViewById(rootView, id);
      if (soundCardTv == null) {
        break missingId;
      }

      id = R.id.email_row;
      TextView emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.email_check_box;
      LocoCustomCheckBox emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.set_email_tl;
      TextInputLayout setEmailTl = ViewBindings.findChildViewById(rootView, id);
      if (setEmailTl == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_add_layout;
      // Found as a plain View first, so the null check can break out with id still set to
      // email_add_layout before any nested binding is built.
      View emailAddLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddLayoutView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type; the result, not the view, becomes the
      // emailAddLayout field.
      AddContactButtonBinding emailAddLayout = AddContactButtonBinding.bind(emailAddLayoutView);

      id = R.id.email_chipgroup;
      ChipGroup emailChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (emailChipgroup == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sms_notification_tv;
      TextView smsNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationTv == null) {
        break missingId;
      }

      id = R.id.sms_notification_cb;
      LocoCustomCheckBox smsNotificationCb = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationCb == null) {
        break missingId;
      }

      id = R.id.cl_phone_no;
      // Same two-step pattern as the email add row: a null check on the raw view, then wrapping it
      // in the phone number binding.
      View clPhoneNoView = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNoView == null) {
        break missingId;
      }
      // Runs only when clPhoneNoView is non-null, so the nested bind never receives null from
      // here.
      WidgetPhoneNumberBinding clPhoneNo = WidgetPhoneNumberBinding.bind(clPhoneNoView);

      id = R.id.phone_chipgroup;
      ChipGroup phoneChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneChipgroup == null) {
        break missingId;
      }

      id = R.id.web_notification_tv;
      TextView webNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (webNotificationTv == null) {
        break missingId;
      }

      id = R.id.web_notification_cb;
      LocoCustomCheckBox webNotificationCb = ViewBindings.findChildViewById(rootView, id);
      if (webNotificationCb == null) {
        break missingId;
      }

      id = R.id.web_notification_group;
      LinearLayout webNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (webNotificationGroup == null) {
        break missingId;
      }

      id = R.id.web_user_tv;
      TextView webUserTv = ViewBindings.findChildViewById(rootView, id);
      if (webUserTv == null) {
        break missingId;
      }

      id = R.id.web_user_check_box;
      LocoCustomCheckBox webUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (webUserCheckBox == null) {
        break missingId;
      }

      id = R.id.select_users_tv;
      TextView selectUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (selectUsersTv == null) {
        break missingId;
      }

      id = R.id.select_users_cv;
      MaterialCardView selectUsersCv = ViewBindings.findChildViewById(rootView, id);
      if (selectUsersCv == null) {
        break missingId;
      }

      id = R.id.selected_users_tv;
      TextView selectedUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedUsersTv == null) {
        break missingId;
      }

      // Searched under rootView like the others, so it must be a descendant with this id rather
      // than the root itself.
      id = R.id.notification_root_view;
      LinearLayout notificationRootView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRootView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // All twenty-six lookups succeeded; the arguments follow the constructor's order, and the
      // cast requires a LinearLayout root.
      return new FragmentSelectRecipientsBinding((LinearLayout) rootView, pushRow, pushCheckBox, notificationSoundCard, soundCardTitleTv, soundCardTv, emailRow, emailCheckBox, setEmailTl, emailInput, emailAddLayout, emailChipgroup, noteTv, smsNotificationTv, smsNotificationCb, clPhoneNo, phoneChipgroup, webNotificationTv, webNotificationCb, webNotificationGroup, webUserTv, webUserCheckBox, selectUsersTv, selectUsersCv, selectedUsersTv, notificationRootView, saveButton);
    }
    // For example, if the email chip group is absent, id still holds R.id.email_chipgroup and the
    // message ends with id/email_chipgroup; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
