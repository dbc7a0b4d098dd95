/*
 * Shows the signed-in user's profile and routes each settings row to its own screen. initUi first
 * binds the saved session user. observeUserData then rebinds from the view model, turns on the
 * options menu and attaches the row click listeners, so rows stay inert until live data arrives.
 * observeTimezones fills the timezones field, which the timezone row's click listener reads later.
 * An EventBus OTP event can clear the listeners and refetch the data, or open a reset-password
 * dialog.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.access.PermissionsManager
import badge.BadgeManager
import com.ixlevio.R
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.profile.SelectTimezoneActivity
import app.common.ColorHelper
import app.common.UserUtil
import app.common.ToastUtils
import app.viewbinding.FragmentUserProfileBinding
import app.di2.AppComponent
import dialog.ResetPasswordDialog
import javax.inject.Provider
import javax.inject.Inject
import app.landing.LandingBaseFragmentAnalytics
import app.settings.MenuType
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import otp.OtpEvent
import preferences.PreferenceStore
import app.events2.UserSession
import app.events2.UserRepository
import extensions.MenuHelper
import extensions.gone
import extensions.hide
import extensions.registerEventBus
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.unregisterEventBus
import app.user.UserViewModel

class ProfileFragment : LandingBaseFragmentAnalytics() {

    private lateinit var binding: FragmentUserProfileBinding

    /**
     * Stays null until the timezone LiveData emits a non-null list, and is read only when the
     * timezone row is clicked.
     */
    private var timezones: List<String>? = null

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Injection runs at construction, before onCreate, so every lifecycle callback can use the
     * injected fields. The component is released again in onDestroyView.
     */
    init {
        AppComponent.getInstance().getProfileComponent()
            .inject(this)
    }


    private val viewModel: UserViewModel by viewModels()

    private fun observeTimezones() {
        // Shows the arrow only when there is a real choice: a list of one hides it. A null model
        // or list also hides it but keeps any earlier timezones value.
        viewModel.getTimezone().observe(viewLifecycleOwner, Observer { model ->
            model?.timezones?.let { list ->
                this@ProfileFragment.timezones = list
                binding.timezoneArrow.setVisible(list.size > 1)
            } ?: run {
                binding.timezoneArrow.gone()
            }
        })
    }

    private fun observeUserData() {
        // Runs from onResume and after OTP success, and the observer is bound to
        // viewLifecycleOwner. A null result or null value shows an error toast and leaves the
        // screen through onBackPressed.
        viewModel.getUserData().observe(viewLifecycleOwner, Observer { result -> result?.value?.let {
            // The edit menu appears only after user data has loaded.
            setHasOptionsMenu(true)
            bindUserData(it)
            setClickListeners()
        } ?: run {
            ToastUtils.postLongToast(requireContext().getString(R.string.some_err_occ))
            requireActivity().onBackPressed()
        } })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, which outlives the view, so verifyEvents
        // has to check for a live view itself.
        registerEventBus(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu before inflating, so the edit item is not added
        // twice.
        menu.clear()
        inflater.inflate(R.menu.user_setting, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppComponent.getInstance().releaseProfileComponent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Opens the edit screen. If the edit badge is showing, it changes the badge state and
        // redraws the icon without the badge. Both branches return the superclass result.
        if (id == R.id.action_edit) {
            activityNavigator.openEditProfile(requireContext())
            if (BadgeManager.getInstance().isBadgeVisible("PROFILE_EDIT_ICON")) {
                BadgeManager.getInstance().setBadgeState("PROFILE_EDIT_ICON", 1)
                MenuHelper.setMenuIcon(item, MenuType.EDIT, requireContext(), false)
            }
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.action_edit)
        // Guards the requireContext call below, which throws if the fragment is no longer
        // attached.
        if (isFragmentActive()) {
            if (item != null) {
                MenuHelper.setMenuIcon(
                    item,
                    MenuType.EDIT,
                    requireContext(),
                    BadgeManager.getInstance().isBadgeVisible("PROFILE_EDIT_ICON")
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches user data each time the screen resumes, so changes made on the screens it
        // opened show up here.
        observeUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headingLayout.setBackgroundColor(ColorHelper.getPrimaryOverlayColor())
        // Fills the R.string.str_braces template with the version_info string and a build number.
        binding.versionText.text =
            String.format(
                getString(R.string.str_braces),
                getString(R.string.version_info, "3.11.5"),
                421
            )
        observeTimezones()
        initUi()
    }

    private fun initUi() {
        // Hidden until observeTimezones shows there is more than one timezone.
        binding.timezoneArrow.gone()
        // The icon-selector row is shown only for transporter users and is never hidden again
        // here.
        if (UserUtil.isTransporter()) {
            binding.selectIconLayout.show()
        }
        // Binds the cached session user right away, so fields are filled before the network result
        // arrives. Click listeners are not attached here.
        bindUserData(UserSession.getSavedUser())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyEvents(events: OtpEvent) {
        when {
            // Because the bus registration outlives the view, this needs a view before touching
            // binding. It clears the row listeners, so rows stay inactive until observeUserData
            // binds fresh data and attaches them again.
            events.message == "otp_validation_success" && view != null -> {
                removeClickListeners()
                observeUserData()
            }
            events.message == "logout_from_other_accounts" -> {
                // Allows state loss so the dialog is still added if the event arrives after the
                // state has been saved.
                childFragmentManager.beginTransaction().add(
                    ResetPasswordDialog(), "logout_change_password_dialog_tag"
                ).commitAllowingStateLoss()
            }
        }
    }

    private fun removeClickListeners() {
        binding.logoutLayout.setOnClickListener(null)
        binding.selectLanguageLayout.setOnClickListener(null)
        binding.phoneNumberLayout.setOnClickListener(null)
        binding.changePasswordLayout.setOnClickListener(null)
        binding.changeTimezoneLayout.setOnClickListener(null)
        binding.selectUnitLayout.setOnClickListener(null)
    }

    private fun setVerifyStatus(stringRes: Int, colorRes: Int) {
        binding.verifyStatus.text = getString(stringRes)
        binding.verifyStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                colorRes
            )
        )
    }

    private fun showLoader() {
        binding.progressLayout.llLoader.show()
    }

    fun setClickListeners() {
        // The row is visible only when passwordPermissions is non-null and reset is true.
        binding.changePasswordLayout.setVisible(PermissionsManager.passwordPermissions?.reset == true)
        binding.changeTimezoneLayout.setOnClickListener {
            // Does nothing until timezones has loaded and holds at least two entries. For example,
            // a single-entry list makes the click a no-op, which matches the hidden arrow. The
            // list is copied into an ArrayList because putStringArrayListExtra needs one.
            timezones?.let { list ->
                if (list.isNotEmpty() && list.size >= 2) {
                    requireContext().startActivity(Intent(requireContext(), SelectTimezoneActivity::class.java)
                        .apply {
                            this@ProfileFragment.timezones?.let {
                                putStringArrayListExtra("TIMEZONE_LIST", ArrayList(it))
                            }
                        })
                }
            }
        }

        binding.logoutLayout.setOnClickListener {
            // Shows the loader before logging out; nothing here hides it again.
            showLoader()
            userUtil.logout()
        }
        binding.selectLanguageLayout.setOnClickListener {
            activityNavigator.openLanguageSelect(
                requireContext(),
                "profile"
            )
            // When the language badge is showing, this changes its state and switches the icon to
            // the blue drawable. The red dot is updated only on the next bindUserData.
            if (BadgeManager.getInstance().isBadgeVisible("PROFILE_LANGUAGE_ICON")) {
                BadgeManager.getInstance().setBadgeState("PROFILE_LANGUAGE_ICON", 1)
                binding.languageIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_language_blue
                    )
                )
            }
        }
        binding.selectIconLayout.setOnClickListener {
            activityNavigator.openIconSelector(requireActivity())
        }
        binding.changePasswordLayout.setOnClickListener {
            activityNavigator.openResetPassword(
                requireActivity(),
                "change_password",
                Bundle().apply { putString("source", "profile") }
            )
        }
        binding.selectUnitLayout.setOnClickListener {
            activityNavigator.openSelectUnit(requireActivity())
        }
        binding.phoneNumberLayout.setOnClickListener {
            activityNavigator.openVerifyPhone(
                requireActivity()
            )
        }
    }

    fun bindUserData(userDataResponse: UserDataResponse) {

        // An email that is null or empty shows the add-contact-email prompt instead.
        binding.inputUsername.text =
            userDataResponse.alertEmail?.takeIf {
                it.isNotEmpty()
            } ?: getString(R.string.add_contact_email_id)

        binding.userTimezone.text = userDataResponse.timezone

        binding.inputName.setOptionalText(userDataResponse.name)

        binding.loginId.setOptionalText(userDataResponse.loginId)

        binding.companyName.setOptionalText(userDataResponse.name)

        // Stores the distance unit on every bind, including the bind of the cached session user in
        // initUi.
        sharedPref.get().putString(
            "distance_unit",
            userDataResponse.distanceUnit
        )

        // The red dot follows the language badge visibility each time data is bound.
        if (BadgeManager.getInstance().isBadgeVisible("PROFILE_LANGUAGE_ICON")) {
            binding.languageRedDot.show()
        } else {
            binding.languageRedDot.hide()
        }

        // Users who log in with email only get no phone row at all.
        binding.phoneNumberLayout.setVisible(!UserUtil.isEmailLoginOnly)

        // When a phone number is present, the status label is shown: verified in the running
        // colour, unverified in the error red. Without a number, a prompt is shown and both status
        // views are hidden.
        userDataResponse.phoneNumber?.let { phone ->
            binding.verifyStatus.show()
            binding.verifyStatusPhoneIcon.show()
            binding.inputPhone.setOptionalText(phone.number)
            if (phone.otpVerified) {
                setVerifyStatus(R.string.verified, R.color.running_color)
            } else {
                setVerifyStatus(R.string.unverified, R.color.errortext_red)
            }
        } ?: run {
            binding.inputPhone.text = getString(R.string.plz_enter_your_num)
            binding.verifyStatus.gone()
            binding.verifyStatusPhoneIcon.gone()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "App_SideDraw_ProfileTab_click"
    }

    override fun getScreenViewName(): String {
        return "App_PROFILE_Mainpage"
    }

    override fun getScreenClass(): String {
        return "Home"
    }

    companion object {
        /**
         * Returns a new fragment with no arguments, since the empty apply block sets nothing.
         */
        fun createInstance(): ProfileFragment =
            ProfileFragment().apply { }
    }
}
