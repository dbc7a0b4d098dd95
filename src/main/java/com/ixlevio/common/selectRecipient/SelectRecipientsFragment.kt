/*
 * Lets the user choose how a reminder or subscription notifies them (push, email chips, SMS chips
 * and web notification users) and hands the chosen set back to a NotificationHost. onViewCreated
 * reads the host's notifications into the fragment's view model, restores them into the
 * per-channel lists and toggles, and builds extra subscription fields into notificationRootView
 * when the host allows web and some fields are flagged for notification settings. The toggle
 * listeners flip boolean flags that saveData reads later. emailList, phoneList and webUserList are
 * shared by chip removal, restore and saveData. In select-all mode, removed or disabled entries
 * are kept and marked isDestroy instead of dropped, so the host still receives them.
 */
package com.ixlevio.common.selectRecipient

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import app.base.BaseNavigationFragment
import app.common.PasswordValidator
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.UserUtil
import utils.ViewUtils
import app.common.KeyboardUtils
import app.format.DateFormats
import app.landing.managers.FeatureManager
import app.notification.Notification
import app.notification.NotificationHost
import app.notification.NotificationType
import app.notification.NotificationViewModel
import viewbinding.FragmentSelectRecipientsBinding
import viewbinding.RadioGroupBinding
import viewbinding.SpinnerFieldBinding
import viewbinding.TextFieldBinding
import app.di2.AppComponent
import alerts.viewmodel.CreateSubscriptionViewModel
import alerts.viewmodel.SubscriptionFieldUtils
import alertsdata.InputType
import com.ixlevio.solsaRel.framgents.CreateSubscriptionFragment
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.SubscriptionFieldsModel
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.common.newWidgets.LocoRadioButton
import com.ixlevio.maintenanceReminders.ChipGroupController
import com.ixlevio.notification.model.NotificationSoundUtil
import com.ixlevio.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationsound.ui.NotificationSoundBottomSheet
import java.util.ArrayList
import java.util.HashSet

class SelectRecipientsFragment : BaseNavigationFragment() {

    /**
     * Channel flags are written by the toggle helpers and read by saveData and
     * refreshNotificationVisibility; push starts on, and initSelectedItems and
     * restoreSelectedRecipients set it again.
     */
    private var pushNotificationEnabled: Boolean = true
    private var emailEnabled=false
    private var smsEnabled=false
    private var webNotificationEnabled=false
    /**
     * State of the web sound checkbox; turning web notifications off clears it, and
     * checkWebSoundNotification copies it onto every web user entry.
     */
    private var webNotificationChecked=false
    /**
     * Set from the host's hasNotifications in initSelectedItems; the sound card shows only while
     * both this flag and push are on.
     */
    private var notificationSoundEnabled = false

    /**
     * Null until shouldShowNotificationFields first gets past its host and web checks; after that
     * the stored answer is reused for the life of the fragment.
     */
    private var cachedHasNotificationFields: Boolean? = null

    private var emailList: ArrayList<Notification> = arrayListOf()
    private var phoneList: ArrayList<Notification> = arrayListOf()
    /**
     * The push entry already held by the host, if any; in select-all mode saveData reuses it and
     * marks it isDestroy instead of building a new push entry.
     */
    private var pushNotificationItem: Notification? = null

    private var webUserList: ArrayList<Notification> = arrayListOf()

    private var emailChipGroupController: ChipGroupController? = null
    /**
     * saveData switches to this dispatcher, so it has to be set before the first save; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var defaultDispatcher: CoroutineDispatcher
    private var phoneChipGroupController: ChipGroupController? = null
    private var phoneNumberController: PhoneNumberController? = null


    lateinit var binding: FragmentSelectRecipientsBinding

    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Scoped to the create-subscription navigation graph, so field values edited here stay visible
     * to the other screens in that graph.
     */
    private val subscriptionViewModel: CreateSubscriptionViewModel by navGraphViewModels(R.id.nav_graph_create_subscription)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before inflation so injected members are ready by the time onViewCreated
        // runs.
        AppComponent.get().fragmentComponent().inject(this)
        binding = FragmentSelectRecipientsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Only the phone controller is released here: it leaves the event bus and is removed as a
     * lifecycle observer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        phoneNumberController?.let {
            it.unregisterEventBus()
            lifecycle.removeObserver(it)
        }
        phoneNumberController = null
    }

    override val screenTitle: String
        get() = "Reminder Select Recipients Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This argument becomes selectAll, which makes removal and saving mark entries isDestroy
        // instead of dropping them.
        viewModel.selectAll = requireArguments().getBoolean("is_select_recipient_editable")
        viewModel.notifications = findCallbackHost()?.getNotifications()
        // Order matters here. initSelectedItems reads viewModel.notifications for the push entry
        // before restoreSelectedRecipients empties it. setupWebNotificationState may set
        // webNotificationChecked, which restore uses to open the web section. The chip controllers
        // are built by setupSmsSection and setupEmailChipGroup before restore re-adds saved
        // recipients as chips.
        initSelectedItems()
        setupWebNotificationState()
        setupSmsSection()
        setupClickListeners()
        setupEmailChipGroup()
        restoreSelectedRecipients()
        refreshNotificationVisibility()
        // The fields are built once per view creation, and addNotificationFields refreshes
        // visibility after each field it adds.
        if (shouldShowNotificationFields()) {
            addNotificationFields()
        }

    }

    private fun setupSmsSection() {
        // Chip controller, phone controller and SMS listeners are built only when the service is
        // on; otherwise phoneChipGroupController stays null and the SMS row is hidden.
        if (hasSmsService()) {
            setupPhoneChipGroup()
            setupPhoneNumberController()
            setPhoneNumberListeners()
        }
        ViewUtils.setVisible(binding.smsNotificationTv, hasSmsService())
        ViewUtils.setVisible(binding.smsNotificationCb, hasSmsService())
    }

    private fun setupClickListeners() {

        // Each checkbox shares one listener with its row, so a tap on either flips the same flag
        // exactly once.
        binding.pushCheckBox.setOnClickListener(pushToggleListener)
        binding.pushRow.setOnClickListener(pushToggleListener)

        binding.emailCheckBox.setOnClickListener(emailToggleListener)
        binding.emailRow.setOnClickListener(emailToggleListener)

        binding.webNotificationCb.setOnClickListener(webNotificationToggleListener)
        binding.webNotificationTv.setOnClickListener(webNotificationToggleListener)

        binding.webUserCheckBox.setOnClickListener(webUserToggleListener)
        binding.webUserTv.setOnClickListener(webUserToggleListener)

        // Tapping the select-users card reports the sound checkbox state to the host and then
        // clears the host's notifications.
        binding.selectUsersCv.setOnClickListener(saveListener)
        binding.emailAddLayout.addContactBtn.setOnClickListener { onEmailAddClick() }
        // Losing focus hides the keyboard so it does not stay open over the recipient lists.
        binding.emailInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) KeyboardUtils.hideKeyboard(v, v.context)
        }

        setupSaveButton()

    }

    /**
     * Each channel toggle flips its current flag, then refreshes the notification fields so their
     * enabled state follows the channels.
     */
    private val pushToggleListener = View.OnClickListener {
        updatePushNotificationUi(!pushNotificationEnabled)
        refreshNotificationVisibility()
    }

    private val emailToggleListener = View.OnClickListener {
        setEmailSectionVisible(!emailEnabled)
        refreshNotificationVisibility()
    }

    private val smsToggleListener = View.OnClickListener {
        updateSmsSection(!smsEnabled)
        refreshNotificationVisibility()
    }

    private val webNotificationToggleListener = View.OnClickListener {
        setWebNotificationEnabled(!webNotificationEnabled)
        refreshNotificationVisibility()
    }

    /**
     * No refresh here, because the web sound checkbox does not change any of the four channel
     * flags.
     */
    private val webUserToggleListener = View.OnClickListener {
        checkWebSoundNotification(!webNotificationChecked)
    }

    private val saveListener = View.OnClickListener {
        notifyParentSelection()
        findCallbackHost()?.clearNotifications()
    }


    /**
     * When the host is missing or web is off this returns false without caching, so the check runs
     * again next time; once cached, later changes to subscriptionFields are not seen.
     */
    private fun shouldShowNotificationFields(): Boolean {
        val host = findCallbackHost() ?: return false
        if (!host.isWebEnabled()) return false

        return cachedHasNotificationFields ?: run {
            val hasNotificationSettingsFields = subscriptionViewModel.subscriptionFields.any {
                it.notificationSettings == true
            }
            cachedHasNotificationFields = hasNotificationSettingsFields
            hasNotificationSettingsFields
        }
    }


    /**
     * Both the remote feature flag and the navigation argument must be true.
     */
    private fun hasSmsService(): Boolean {
        return FeatureManager.getInstance().isFeatureEnabled("sms_service") &&
                requireArguments().getBoolean("is_sms_enabled")
    }

    /**
     * Keeps emailEnabled in step with the chip group, input, add button and the input's end
     * padding.
     */
    private fun setEmailSectionVisible(visible: Boolean) {
        emailEnabled = visible
        ViewUtils.setVisible(binding.emailChipgroup, visible)
        binding.emailCheckBox.isSelected = visible
        ViewUtils.setVisible(binding.setEmailTl, visible)
        ViewUtils.setVisible(binding.emailAddLayout.addContactBtn, visible)
        setEmailInputEndPadding(visible)
    }

    private fun updatePushNotificationUi(enabled: Boolean) {
        pushNotificationEnabled = enabled
        binding.pushCheckBox.isSelected = enabled
        // For example, turning push off hides the sound card even when the host has notifications.
        ViewUtils.setVisible(binding.notificationSoundCard, enabled && notificationSoundEnabled)
    }

    private fun updateSmsSection(enabled: Boolean) {
        // The flag is recorded before the service check, so saveData still sees it when the SMS
        // views are not managed.
        smsEnabled = enabled
        if (!hasSmsService()) return
        ViewUtils.setVisible(binding.phoneChipgroup, enabled)
        binding.smsNotificationCb.isSelected = enabled
        ViewUtils.setVisible(binding.clPhoneNo.root, enabled)
        ViewUtils.setVisible(binding.clPhoneNo.contactsIv, enabled)
        if (enabled) {
            // Posted because contactsIv has just been made visible and has no measured width until
            // the next layout pass.
            scheduleContactsIconPadding()
        }
    }

    private fun setWebNotificationEnabled(enabled: Boolean) {
        webNotificationEnabled = enabled
        setWebNotificationGroupVisible(enabled)
        binding.webNotificationCb.isSelected = enabled
        // Turning web off also clears webNotificationChecked; turning it on leaves that flag as it
        // was.
        if (!enabled) {
            webNotificationChecked = enabled
        }
    }

    private fun checkWebSoundNotification(checked: Boolean) {
        webNotificationChecked = checked
        binding.webUserCheckBox.isSelected = checked
        // Every web user entry gets the current checkbox state, so saveData sends that state with
        // each one.
        lifecycleScope.launch {
            webUserList.forEach { it.enableWebNotificationSound = webNotificationChecked }
        }

    }

    private fun setupEmailChipGroup() {
        emailChipGroupController = ChipGroupController(
            binding.emailChipgroup
        ).apply {
            // Removing a chip drops or marks the matching recipient through
            // removeSelectedRecipient.
            setOnChipRemovedListener { title -> removeSelectedRecipient(title) }
        }
        val info = findCallbackHost()
        val message = info?.getMessage()

        // The note shows only when a host exists and returns a message; otherwise it is hidden.
        if (info == null || message == null) {
            ViewUtils.hide(binding.noteTv)
        } else {
            ViewUtils.show(binding.noteTv)
            binding.noteTv.text = message
        }

    }

    private fun setupPhoneChipGroup() {
        phoneChipGroupController = ChipGroupController(
            binding.phoneChipgroup
        ).apply {
            setOnChipRemovedListener { title -> removeSelectedRecipient(title) }
        }
    }

    private fun setupPhoneNumberController() {
        // The controller is added as a lifecycle observer here and removed in onDestroyView, so
        // each view creation builds a fresh one.
        phoneNumberController = PhoneNumberController(
            childFragmentManager,
            null,
            null, R.string.add_ph_optional,
            binding.clPhoneNo
        )
            .also { lifecycle.addObserver(it) }
    }

    private fun setPhoneNumberListeners() {
        binding.clPhoneNo.phoneInput.apply {
            // Only onTextChanged does work; the other two callbacks are required by TextWatcher.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updatePhoneActions(s)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) KeyboardUtils.hideKeyboard(v, v.context)
            }
        }

        binding.clPhoneNo.addPhoneNoLayout.addContactBtn.setOnClickListener { onPhoneAddClick() }
        // The contacts icon opens the phone-number picker, and the add button adds the typed
        // number.
        binding.clPhoneNo.contactsIv.setOnClickListener { pickContact() }

        binding.smsNotificationCb.setOnClickListener(smsToggleListener)
        binding.smsNotificationTv.setOnClickListener(smsToggleListener)
    }

    // Swaps the contacts icon for the add button while a number is typed
    private fun updatePhoneActions(s: CharSequence?) {
        when {
            // Each branch fires only on a transition: the first non-blank text while the add
            // button is hidden, or text turning blank while the contacts icon is hidden. Null text
            // matches neither.
            !s.isNullOrBlank() && binding.clPhoneNo.addPhoneNoLayout.addContactBtn.visibility == View.GONE -> {
                ViewUtils.show(binding.clPhoneNo.addPhoneNoLayout.addContactBtn)
                schedulePhoneAddPadding()
                ViewUtils.hide(binding.clPhoneNo.contactsIv)
            }
            s != null && s.isBlank() && binding.clPhoneNo.contactsIv.visibility == View.GONE -> {
                ViewUtils.show(binding.clPhoneNo.contactsIv)
                scheduleContactsIconPadding()
                ViewUtils.hide(binding.clPhoneNo.addPhoneNoLayout.addContactBtn)
            }
        }
    }

    private fun schedulePhoneAddPadding() {
        // Posted so the button has been measured after being shown.
        binding.clPhoneNo.addPhoneNoLayout.addContactBtn.post { adjustAddContactPadding() }
    }

    private fun adjustAddContactPadding() {
        val input = binding.clPhoneNo.phoneInput
        // Reserves room at the input's end equal to the add button's measured width.
        input.setPaddingRelative(
            input.paddingStart,
            input.paddingTop,
            binding.clPhoneNo.addPhoneNoLayout.addContactBtn.measuredWidth,
            input.paddingBottom
        )
    }

    private fun scheduleContactsIconPadding() {
        binding.clPhoneNo.contactsIv.post { adjustContactsIconPadding() }
    }

    private fun adjustContactsIconPadding() {
        val input = binding.clPhoneNo.phoneInput
        input.setPaddingRelative(
            input.paddingStart,
            input.paddingTop,
            binding.clPhoneNo.contactsIv.measuredWidth,
            input.paddingBottom
        )
    }

    private fun setEmailInputEndPadding(visible: Boolean) {
        // Hiding sets the end padding to zero at once; showing waits a frame for the add button's
        // measured width.
        if (!visible) {
            val input = binding.emailInput
            input.setPaddingRelative(
                input.paddingStart,
                input.paddingTop,
                0,
                input.paddingBottom
            )
            return
        }
        binding.emailAddLayout.addContactBtn.post {
            val input = binding.emailInput
            input.setPaddingRelative(
                input.paddingStart,
                input.paddingTop,
                binding.emailAddLayout.addContactBtn.measuredWidth,
                input.paddingBottom
            )
        }
    }

    private fun onEmailAddClick() {
        val email = binding.emailInput.text.toString()
        // An invalid address only shows a toast and keeps the text so it can be corrected.
        if (PasswordValidator.isValidEmail(email)) {
            addRecipient(
                Notification(
                    null,
                    NotificationType.EMAIL.enumValue,
                    null,
                    email
                )
            )
            binding.emailInput.setText("")
        } else {
            ToastUtils.postShortToast(resources.getString(R.string.invalid_email))
        }
    }

    private fun onPhoneAddClick() {
        // The triple holds a valid flag, the country (with calling_code) and the number. A missing
        // controller or an invalid number adds nothing and keeps the typed text.
        val validateResult = phoneNumberController?.validatePhoneNumber(false)
        if (validateResult == null) return
        if (validateResult.first) {
            val countryCode = validateResult.second
            val phoneNumber = validateResult.third
            // The calling code and number are joined with no separator; for example, "91" and
            // "9876543210" give "919876543210".
            val fullNumber =  "${countryCode?.calling_code}$phoneNumber"
            addRecipient(
                Notification(
                    null,
                    NotificationType.SMS.enumValue,
                    null,
                    fullNumber
                )
            )
            phoneNumberController?.clearPhoneNumber()
        }
    }

    private fun pickContact() {
        if (PermissionUtils.hasPermission(requireContext(), android.Manifest.permission.READ_CONTACTS)) {
            // Asks for a phone-number row, so the returned URI points at phone data; request code
            // 101 is matched in onActivityResult. Without the permission, this tap only requests
            // READ_CONTACTS and opens no picker.
            val intent = Intent(Intent.ACTION_PICK).apply { type = "vnd.android.cursor.dir/phone_v2" }
            startActivityForResult(intent, 101)
        } else {
            PermissionUtils.requestPermission(
                requireActivity(),
                android.Manifest.permission.READ_CONTACTS,
                1002
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri ->
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val cursor: Cursor? = context?.contentResolver?.query(uri, projection, null, null, null)
                // Only the first row is used, and an empty cursor adds nothing; the cursor is
                // closed either way.
                if (cursor != null && cursor.moveToFirst()) {
                    val phone = cursor.getString(0)
                    val contact = cursor.getString(1)
                    // Picked contacts keep the name as key and the number as value; addRecipient
                    // titles the chip by key, so the chip shows the name, while typed numbers have
                    // a null key and show the number.
                    addRecipient(
                        Notification(
                            null,
                            NotificationType.SMS.enumValue,
                            contact,
                            phone
                        )
                    )
                }
                cursor?.close()
            }
        }
    }

    private fun addRecipient(item: Notification) {
        // Entries without a kind are ignored, and kinds other than SMS, email and web user fall
        // through the when and are dropped.
        val kindValue = item.kind ?: return
        when (kindValue) {
            NotificationType.SMS.enumValue -> {
                // Set by the chip controller when the chip already exists
                var isDuplicate = false
                // The key is the chip title when present, with the value as fallback; if both are
                // null no chip is made, but the item is still added to phoneList.
                item.key?.let { key ->
                    phoneChipGroupController?.addChip(
                        key,
                        { title -> removeSelectedRecipient(title) },
                        {
                            ToastUtils.postShortToast(getString(R.string.repetitive_contact_error))
                            isDuplicate = true
                        }
                    )
                } ?: item.value?.let { value ->
                    phoneChipGroupController?.addChip(
                        value,
                        { title -> removeSelectedRecipient(title) },
                        {
                            ToastUtils.postShortToast(getString(R.string.repetitive_phone_error))
                            isDuplicate = true
                        }
                    )
                }
                // This check works only because addChip calls the duplicate callback before it
                // returns.
                if (isDuplicate) return
                phoneList.add(item)
            }
            NotificationType.EMAIL.enumValue -> {
                var isDuplicate = false
                item.value?.let { value ->
                    emailChipGroupController?.addChip(
                        value,
                        { title -> removeSelectedRecipient(title) },
                        {
                            ToastUtils.postShortToast(getString(R.string.repetitive_email_error))
                            isDuplicate = true
                        }
                    )
                }
                if (isDuplicate) return
                emailList.add(item)
            }
            NotificationType.WEB_NOTIFICATION_USER.enumValue -> {
                // Web users are not checked for duplicates, and the last one added sets
                // webNotificationChecked from its own sound flag, with null counting as false.
                webUserList.add(item)
                webNotificationChecked = item.enableWebNotificationSound ?: false
            }
        }
    }

    private fun removeSelectedRecipient(target: String) {
        // Phones are searched first by key or value, and a phone match returns before emails are
        // searched. In select-all mode the entry stays in the list marked isDestroy, so saveData
        // still passes it to the host.
        phoneList.firstOrNull { it.key == target || it.value == target }?.let {
            if (viewModel.selectAll) { it.isDestroy = true } else { phoneList.remove(it) }
            return
        }
        emailList.firstOrNull { it.value == target }?.let {
            if (viewModel.selectAll) { it.isDestroy = true } else { emailList.remove(it) }
        }
    }

    private fun initSelectedItems() {
        // Push starts on; restoreSelectedRecipients sets its real state afterwards.
        updatePushNotificationUi(true)
        viewModel.notifications?.forEach {
            // If several push entries exist, the last one wins.
            if (it.kind == NotificationType.PUSH_NOTIFICATION.enumValue) {
               pushNotificationItem=it
            }
        }
        notificationSoundEnabled = findCallbackHost()?.hasNotifications() ?: false
        setupNotificationSoundCard()
    }


    private fun restoreSelectedRecipients() {
        // The lists are cleared so a second view creation does not double them; each saved entry
        // then passes through addRecipient, which rebuilds its chip.
        phoneList.clear()
        emailList.clear()
        webUserList.clear()
        // With saved notifications, push follows whether any push entry exists. With none (null),
        // push is on in normal mode and off in select-all mode; for example, selectAll true and
        // null notifications leave push off.
        if (viewModel.notifications != null) {
            var pushEnabled = false
            viewModel.notifications?.forEach {
                if (it.kind == NotificationType.PUSH_NOTIFICATION.enumValue) {
                    pushEnabled = true
                } else {
                    addRecipient(it)
                }
            }
            updatePushNotificationUi(pushEnabled)
        } else {
            updatePushNotificationUi(!viewModel.selectAll)
        }

        if (phoneList.size > 0) updateSmsSection(true)
        if (emailList.size > 0) setEmailSectionVisible(true)
        // The web section opens when web users were restored or the sound flag was already set;
        // checkWebSoundNotification then copies that flag onto every web user.
        if (webUserList.isNotEmpty() || webNotificationChecked) {
            setWebNotificationEnabled(true)
            checkWebSoundNotification(webNotificationChecked)
        }
        // Emptied so a later restore from the same view model adds nothing twice; saveData fills
        // it again.
        viewModel.notifications = arrayListOf()
    }

    private fun notifyParentSelection() {
        // The host receives the web sound checkbox state through setRefreshing.
        findCallbackHost()?.setRefreshing(webNotificationChecked)
    }

    private fun setWebNotificationGroupVisible(visible: Boolean) {
        ViewUtils.setVisible(binding.webNotificationGroup, visible)
        // Opening web with no users adds a default entry from the view model; closing the section
        // does not remove it.
        if (visible && webUserList.isEmpty()) {
            webUserList.add(viewModel.buildWebUserNotification())
        }
        if (visible && UserUtil.instance.isLoggedIn()) {
            binding.selectedUsersTv.text = buildSelectedUsersText()
        }
        val showSelectUsers = UserUtil.instance.isLoggedIn() && visible
        ViewUtils.setVisible(binding.selectUsersTv, showSelectUsers)
        ViewUtils.setVisible(binding.selectUsersCv, showSelectUsers)
    }

    private fun buildSelectedUsersText(): String {
        // Entries marked isDestroy are not counted; for example, three users with one marked gives
        // a count of 2 in the str_braces format.
        val users = webUserList.filter { !it.isDestroy }
        return if (users.isEmpty()) {
            getString(R.string.please_select)
        } else {
            val format = getString(R.string.str_braces)
            String.format(format, getString(R.string.users), users.size)
        }
    }

    private fun setupWebNotificationState() {
        // Without a host this returns early and leaves the checkbox visibility untouched.
        val soundEnabled = findCallbackHost()?.getSoundFlag() ?: return
        if (soundEnabled) {
            // When the sound flag is on, the checkbox starts from the host's isLoading value.
            webNotificationChecked = findCallbackHost()?.isLoading() ?: false
        }
        ViewUtils.setVisible(binding.webNotificationCb, soundEnabled)
        ViewUtils.setVisible(binding.webNotificationTv, soundEnabled)
    }

    private fun setupNotificationSoundCard() {
        // The whole sound card setup is skipped when the host has no notifications.
        if (!notificationSoundEnabled) return
        val bundle = findCallbackHost()?.getExtras()
        bundle?.let {
            binding.soundCardTitleTv.text = getString(
                R.string.alert_notification_sound_card_text,
                it.getString("key_alert_name")
            )
            setNotificationSoundName(it.getString("key_sound_name"))
            // The picker receives the card's current text and the alert kind from the host's
            // extras.
            binding.soundCardTv.setOnClickListener {
                showNotificationSoundPicker(
                    binding.soundCardTv.text?.toString(),
                    bundle.getString("SELECTED_ALERT_KIND")
                )
            }
        }
    }

    /**
     * A null name clears the card text; otherwise the name is formatted by NotificationSoundUtil.
     */
    fun setNotificationSoundName(name: String?) {
        binding.soundCardTv.text = name?.let { NotificationSoundUtil.getFormattedSoundName(it) }
    }

    private fun showNotificationSoundPicker(currentSoundName: String?, soundId: String?) {
        // The tag lookup stops repeated taps from stacking a second bottom sheet.
        if (childFragmentManager.findFragmentByTag("NOTIFICATION_SOUND_TAG") == null) {
            NotificationSoundBottomSheet.newInstance(currentSoundName, soundId).show(
                childFragmentManager,
                "NOTIFICATION_SOUND_TAG"
            )
        }
    }


    private fun setupSaveButton() {
        // The button label comes from the host's getUrl and falls back to the save text.
        binding.saveButton.text = findCallbackHost()?.getUrl() ?: getString(R.string.save_text)
        binding.saveButton.setOnClickListener {
            // launchWhenStarted holds the save until the fragment is at least started.
            lifecycleScope.launchWhenStarted {
                // Save hands the set to the host's save handler, which sends the subscription or
                // reminder; Back only keeps the set through saveData.
                findCallbackHost()?.addNotifications(ArrayList(saveData()))
            }
        }
    }

    suspend fun saveData(): HashSet<Notification> {
        // A HashSet, so entries equal under Notification's equality are sent only once.
        val notifications = HashSet<Notification>()
        // Everything inside, including the host calls at the end, runs on defaultDispatcher.
        withContext(defaultDispatcher) {
            // In select-all mode the existing push entry is always sent, marked isDestroy when
            // push is off; with no existing entry, a new one is added only when push is on. In
            // normal mode only the new entry path exists.
            if (viewModel.selectAll) {
                pushNotificationItem?.let {
                    it.isDestroy = !pushNotificationEnabled
                    notifications.add(it)
                } ?: run {
                    if (pushNotificationEnabled) {
                        notifications.add(
                            Notification(
                                null,
                                NotificationType.PUSH_NOTIFICATION.enumValue,
                                null,
                                null
                            )
                        )
                    }
                }
            } else {
                if (pushNotificationEnabled) {
                    notifications.add(
                        Notification(
                            null,
                            NotificationType.PUSH_NOTIFICATION.enumValue,
                            null,
                            null
                        )
                    )
                }
            }

            // For each channel: when enabled, its list is sent as is; when disabled in select-all
            // mode, every entry is marked isDestroy and sent; when disabled otherwise, it is left
            // out.
            if (smsEnabled) {
                notifications.addAll(phoneList)
            } else if (viewModel.selectAll) {
                phoneList.forEach {
                    it.isDestroy = true
                }
                notifications.addAll(phoneList)
            }

            if (emailEnabled) {
                notifications.addAll(emailList)
            } else if (viewModel.selectAll) {
                emailList.forEach {
                    it.isDestroy = true
                }
                notifications.addAll(emailList)
            }
            // The web user list is kept after being copied into the set, so a second save
            // without reopening sends the same web users.
            if (webNotificationEnabled) {
                notifications.addAll(webUserList)

            } else if (viewModel.selectAll) {
                webUserList.forEach {
                    it.isDestroy = true
                }
                notifications.addAll(webUserList)
            }
            // The view model gets a new list holding the saved set, which is then handed to the
            // host, followed by the sound checkbox state.
            viewModel.notifications = arrayListOf()
            viewModel.notifications?.addAll(notifications)
            viewModel.notifications?.let { findCallbackHost()?.setNotifications(it) }
            notifyParentSelection()
        }
        return notifications

    }


    private fun addNotificationFields() {
        // Only fields flagged for notification settings are built: radio groups, clickable
        // spinners, and text inputs for every other type.
        subscriptionViewModel.subscriptionFields.forEach { item ->
            if (item.notificationSettings == true) {
                when (item.fieldType) {
                    InputType.RADIO_BUTTONS.value -> addRadioField(item)
                    InputType.CLICKABLE_SPINNER.value -> addClickableSpinnerField(item)
                    else -> addEditText(item)
                }
                refreshNotificationVisibility()
            }
        }
    }


    private fun addRadioField(item: SubscriptionFieldsModel) {
        val radioGroupBinding = RadioGroupBinding.inflate(layoutInflater)
        radioGroupBinding.title.text = item.displayName

        var selectedId: Int? = null

        // An option is preselected when it equals the first element of fieldValue read as a List
        // of Long; for example, [7] selects filterId 7. Otherwise a default option is chosen only
        // while fieldValue is null, and then it is stored as a bare id.
        item.optionValues?.forEach { country ->
            val btn = LocoRadioButton(requireContext()).apply {
                text = country.filterName
                setPadding(resources.getDimensionPixelSize(R.dimen.dimen_16_dp), 0, 0, 0)
                tag = country.filterId
                id = View.generateViewId()
            }

            @Suppress("UNCHECKED_CAST")
            val selected = (item.fieldValue as? List<Long>)
                ?.toLongArray()
                ?.firstOrNull() == country.filterId

            if (selected) {
                selectedId = btn.id
            } else if (country.defaultSelected == true && item.fieldValue == null) {
                item.fieldValue = country.filterId
                selectedId = btn.id
            }

            radioGroupBinding.radioGroup.addView(btn)
        }

        // A choice stores a one-element list holding the button's Long tag.
        radioGroupBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val btn = radioGroupBinding.radioGroup.findViewById<LocoRadioButton>(checkedId)
            item.fieldValue = arrayListOf(btn?.tag as? Long)
        }

        // Checked after the listener is attached, so this check fires the listener and turns a
        // bare default id into a one-element list.
        selectedId?.let { radioGroupBinding.radioGroup.check(it) }
        binding.notificationRootView.addView(radioGroupBinding.root)

    }

    private fun addEditText(item: SubscriptionFieldsModel) {
        val textInputBinding = TextFieldBinding.inflate(layoutInflater)

        textInputBinding.inputLayout.apply {
            ViewUtils.show(this)
            hint = item.displayName
        }

        textInputBinding.input.apply {
            // The input type is set through the SubscriptionFieldUtils extension according to the
            // field type.
            with(SubscriptionFieldUtils) { setEditTextInputType(item.fieldType) }

            // The saved value is shown before the watcher is attached, so filling it in does not
            // overwrite fieldValue with a String.
            item.fieldValue?.let { setText(it.toString()) }

            doAfterTextChanged { text -> item.fieldValue = text?.toString() }

            // Time fields open a time picker that uses 24-hour formatting.
            if (item.fieldType == InputType.TIME.value) {
                setOnClickListener {
                    SubscriptionFieldUtils.showTimePicker(
                        this,
                        childFragmentManager,
                        DateFormats.formatTime24h()
                    )
                }
            }
        }

        binding.notificationRootView.addView(textInputBinding.root)
    }


    private fun addClickableSpinnerField(item: SubscriptionFieldsModel?) {
        val spinnerBinding = SpinnerFieldBinding.inflate(layoutInflater)

        spinnerBinding.label.text = String.format(
            getString(R.string.select_entity),
            item?.displayName
        )

        spinnerBinding.value.text =
            SubscriptionFieldUtils.getFieldDisplayText(
                item,
                subscriptionViewModel,
                requireContext()
            )

        spinnerBinding.root.setOnClickListener {
            // The options go into the shared view model before navigating, so the filter screen
            // reaches them through the same navigation graph.
            subscriptionViewModel.setOptionValues(item?.optionValues)
            navigateToAlertFilter(item)
        }

        binding.notificationRootView.addView(spinnerBinding.root)
    }


    private fun navigateToAlertFilter(item: SubscriptionFieldsModel?){

        val fragments = parentFragmentManager.fragments

        // Navigation happens only when the parent fragment manager holds fragments.
        if (fragments.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("display_name", item?.displayName)
                putString("autocomplete_id", item?.autoCompleteId)
                putSerializable(
                    "filter_type",
                    AlertFilterType.ALERT_SUBSCRIPTION_ENTITY
                )
                // Multi-select defaults to true when the item or its flag is null.
                putBoolean("is_multi_select", item?.multipleAllowed ?: true)
                putString("filtering_id", item?.fieldKey)
            }

            navigateTo(R.id.action_subscriptionSelectRecipientsFragment_to_alertFilterSearchFragment, bundle)
            (requireParentFragment() as? NavHostFragment)?.requireParentFragment()
                ?.let {
                    if (it is CreateSubscriptionFragment) {
                        it.setStepperVisible(false)
                    }
                }
        }
    }



    /**
     * Visibility follows the field check and enablement follows the channels; for example, with
     * all four channels off, the fields stay shown but disabled.
     */
    private fun refreshNotificationVisibility() {
        ViewUtils.setVisible(
            binding.notificationRootView,
            shouldShowNotificationFields()
        )

        ViewUtils.setEnabled(
            binding.notificationRootView,
            pushNotificationEnabled || emailEnabled || smsEnabled || webNotificationEnabled
        )
    }

    companion object {}

    override fun setupCreatedViews() {

    }

    // The host is the nav host's parent fragment, or its activity when that lookup fails
    private fun findCallbackHost(): NotificationHost? {
        // If the parent is not a NavHostFragment, parent is null and the lookup returns null.
        val parent = (requireParentFragment() as? NavHostFragment)
        return try{
            (parent?.requireParentFragment()) as? NotificationHost
        }catch (e:Exception){
            parent?.requireActivity() as? NotificationHost
        }
    }

}
