/*
 * Collects the views of a profile screen into one object with typed fields: text views, rows,
 * icons, a timezone section, a version text and an included loader. inflate builds
 * R.layout.fragment_user_profile and hands the root to bind, which resolves twenty-five children
 * by id in a fixed order; the private constructor only stores them. The included view with id
 * progress_layout is wrapped in its own LoaderBinding, so callers get that binding from
 * progressLayout rather than the raw view. A binding exists only when every lookup succeeded.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.widget.LocoBrandColorImageView;

public final class FragmentUserProfileBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout changePasswordLayout;

    public final TextView companyName;

    public final LinearLayout fieldsLayout;

    public final LinearLayout headingLayout;

    public final TextView inputName;

    public final TextView inputPhone;

    public final TextView inputUsername;

    public final LocoBrandColorImageView languageIcon;

    public final FrameLayout languageIconFrame;

    public final LocoBrandColorImageView timezoneIcon;

    public final ImageView timezoneArrow;

    public final RelativeLayout changeTimezoneLayout;

    public final TextView loginId;

    public final LinearLayout logoutLayout;

    public final LinearLayout phoneNumberLayout;

    /**
     * Holds the binding built over the included view, not the view itself. This is the only field
     * whose type is a binding rather than a widget.
     */
    public final LoaderBinding progressLayout;

    public final TextView languageRedDot;

    public final LinearLayout selectIconLayout;

    public final LinearLayout selectLanguageLayout;

    public final LinearLayout selectUnitLayout;

    public final TextView changeTimezoneText;

    public final TextView userTimezone;

    public final TextView verifyStatus;

    public final LocoImageView verifyStatusPhoneIcon;

    public final TextView versionText;

    /**
     * Private, so instances come only from bind, which passes only non-null views. Parameters
     * follow the same order as the lookups in bind.
     */
    private FragmentUserProfileBinding(ConstraintLayout rootView, LinearLayout changePasswordLayout,
            TextView companyName, LinearLayout fieldsLayout, LinearLayout headingLayout,
            TextView inputName, TextView inputPhone, TextView inputUsername,
            LocoBrandColorImageView languageIcon, FrameLayout languageIconFrame,
            LocoBrandColorImageView timezoneIcon, ImageView timezoneArrow,
            RelativeLayout changeTimezoneLayout, TextView loginId, LinearLayout logoutLayout,
            LinearLayout phoneNumberLayout, LoaderBinding progressLayout, TextView languageRedDot,
            LinearLayout selectIconLayout, LinearLayout selectLanguageLayout,
            LinearLayout selectUnitLayout, TextView changeTimezoneText, TextView userTimezone,
            TextView verifyStatus, LocoImageView verifyStatusPhoneIcon, TextView versionText) {
        this.rootView = rootView;
        this.changePasswordLayout = changePasswordLayout;
        this.companyName = companyName;
        this.fieldsLayout = fieldsLayout;
        this.headingLayout = headingLayout;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputUsername = inputUsername;
        this.languageIcon = languageIcon;
        this.languageIconFrame = languageIconFrame;
        this.timezoneIcon = timezoneIcon;
        this.timezoneArrow = timezoneArrow;
        this.changeTimezoneLayout = changeTimezoneLayout;
        this.loginId = loginId;
        this.logoutLayout = logoutLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.progressLayout = progressLayout;
        this.languageRedDot = languageRedDot;
        this.selectIconLayout = selectIconLayout;
        this.selectLanguageLayout = selectLanguageLayout;
        this.selectUnitLayout = selectUnitLayout;
        this.changeTimezoneText = changeTimezoneText;
        this.userTimezone = userTimezone;
        this.verifyStatus = verifyStatus;
        this.verifyStatusPhoneIcon = verifyStatusPhoneIcon;
        this.versionText = versionText;
    }

    /**
     * Returns the view given to bind. After inflate, that is the inflated layout root, whether or
     * not it was added to parent.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload here; pass null with attachToParent false to get a detached
     * root.
     */
    public static FragmentUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater, which uses parent only for layout params.
        // The root joins parent solely through addView, which throws NullPointerException if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must already be this layout's root: children are searched below it, and the final
     * cast throws ClassCastException if it is not a ConstraintLayout.
     */
    public static FragmentUserProfileBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when a null result breaks out of this labelled
        // block, id still holds the id that failed and the message below names it.
        missingId: {
            id = R.id.change_password_layout;
            LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordLayout == null) {
                break missingId;
            }

            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            // Field names differ from some ids: fields is stored as fieldsLayout, heading as
            // headingLayout and logout as logoutLayout. Search by id, not by field name, when
            // matching the layout file.
            id = R.id.fields;
            LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fieldsLayout == null) {
                break missingId;
            }

            id = R.id.heading;
            LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
            if (headingLayout == null) {
                break missingId;
            }

            id = R.id.input_name;
            TextView inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.input_phone;
            TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.input_username;
            TextView inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.iv_language;
            LocoBrandColorImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.iv_language_frame;
            FrameLayout languageIconFrame = ViewBindings.findChildViewById(rootView, id);
            if (languageIconFrame == null) {
                break missingId;
            }

            id = R.id.iv_timezone;
            LocoBrandColorImageView timezoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (timezoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_timezone_arrow;
            ImageView timezoneArrow = ViewBindings.findChildViewById(rootView, id);
            if (timezoneArrow == null) {
                break missingId;
            }

            id = R.id.ll_change_timezone;
            RelativeLayout changeTimezoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeTimezoneLayout == null) {
                break missingId;
            }

            id = R.id.login_id;
            TextView loginId = ViewBindings.findChildViewById(rootView, id);
            if (loginId == null) {
                break missingId;
            }

            id = R.id.logout;
            LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.phone_number_layout;
            LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            // Kept as a plain View because LoaderBinding.bind wraps it just below. The null check
            // still sends a missing include to the same missing-id error.
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // Any exception from LoaderBinding.bind propagates unchanged and is not turned into
            // the missing-id message. It also fires before any of the lookups that follow it.
            LoaderBinding binding_progressLayout = LoaderBinding.bind(progressLayout);

            id = R.id.red_dot_langauge;
            TextView languageRedDot = ViewBindings.findChildViewById(rootView, id);
            if (languageRedDot == null) {
                break missingId;
            }

            id = R.id.select_icon_layout;
            LinearLayout selectIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectIconLayout == null) {
                break missingId;
            }

            id = R.id.select_language;
            LinearLayout selectLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLanguageLayout == null) {
                break missingId;
            }

            id = R.id.select_unit_layout;
            LinearLayout selectUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectUnitLayout == null) {
                break missingId;
            }

            id = R.id.tv_change_timezone;
            TextView changeTimezoneText = ViewBindings.findChildViewById(rootView, id);
            if (changeTimezoneText == null) {
                break missingId;
            }

            id = R.id.tv_user_timezone;
            TextView userTimezone = ViewBindings.findChildViewById(rootView, id);
            if (userTimezone == null) {
                break missingId;
            }

            id = R.id.verify_status;
            TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (verifyStatus == null) {
                break missingId;
            }

            id = R.id.verify_status_phone_iv;
            LocoImageView verifyStatusPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifyStatusPhoneIcon == null) {
                break missingId;
            }

            id = R.id.version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // All twenty-five views are non-null here. Arguments must match the constructor's
            // parameter order; neighbouring parameters of the same type, such as inputName,
            // inputPhone and inputUsername, would swap silently if reordered.
            return new FragmentUserProfileBinding((ConstraintLayout) rootView,
                    changePasswordLayout, companyName, fieldsLayout, headingLayout, inputName,
                    inputPhone, inputUsername, languageIcon, languageIconFrame, timezoneIcon,
                    timezoneArrow, changeTimezoneLayout, loginId, logoutLayout, phoneNumberLayout,
                    binding_progressLayout, languageRedDot, selectIconLayout, selectLanguageLayout,
                    selectUnitLayout, changeTimezoneText, userTimezone, verifyStatus,
                    verifyStatusPhoneIcon, versionText);
        }
        // Worked case: if only version is absent, the twenty-four earlier lookups succeed and id
        // ends as R.id.version. The message then names that resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
