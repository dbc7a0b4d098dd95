/*
 * Hosts a nested navigation graph for creating or editing a subscription, with a stepper view that
 * tracks progress through the steps. setupCreatedViews first picks the graph's start destination
 * from the fragment arguments. It then gets a CreateSubscriptionViewModel scoped to the graph's
 * back-stack entry and fills it from the same arguments. The view model then drives the step list
 * and the sound-name observer. The NotificationHost and StepListener overrides run the flow:
 * clearNotifications opens a user search screen, addNotifications saves and hands the result to
 * SubscriptionSaveListener, and back actions walk the stepper and the nested graph back together.
 */
package com.ixlevio.solsaRel.framgents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import app.viewbinding.FragmentCreateSubscriptionBinding
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment
import kotlinx.coroutines.launch
import app.notification.Notification
import app.notification.NotificationHost
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import app.common.UserUtil
import alerts.viewmodel.CreateSubscriptionViewModel
import extensions.setVisible

class CreateSubscriptionFragment : BaseNavigationFragment(),
    NotificationHost, StepListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through safe calls, so view
     * updates do nothing while there is no view.
     */
    private var binding: FragmentCreateSubscriptionBinding? = null

    /**
     * Resolved once, on first use, from the nested NavHostFragment. The cast throws if that
     * container holds a different fragment type.
     */
    private val navController by
        lazy {
            val fragment =
                childFragmentManager.findFragmentById(R.id.nav_host_create_subscription) as NavHostFragment

            fragment.navController
        }

    /**
     * Assigned in initViewModel. Reading it earlier, for example through getExtras or isLoading,
     * throws because it is lateinit.
     */
    lateinit var navNavViewModel: CreateSubscriptionViewModel

    /**
     * There are three cases. A parcelled filter means create mode with that filter. Otherwise a
     * positive subscription id means edit mode, with a filter built from the id, kind and name
     * arguments. Otherwise it is create mode with no filter. Example: with no filter and id 0 (the
     * Bundle default when the key is absent), only the title is set.
     */
    private fun initFromArguments() {
        requireArguments().getParcelable<SubscriptionAlertFilter>("key_alert_name")?.let {
            navNavViewModel.setAlertFilter(it)
            setToolbarTitle(getString(R.string.create_new_subscription))
        } ?: run {
            val subscriptionId = requireArguments().getLong("key_subscription_id")
            if (subscriptionId > 0) {
                navNavViewModel.setSubscriptionId(subscriptionId)
                navNavViewModel.setAlertFilter(
                    SubscriptionAlertFilter(
                        requireArguments().getLong("key_alert_id"),
                        requireArguments().getString("key_subscription_kind"),
                        requireArguments().getString("key_subscription_name")
                    )
                )
                navNavViewModel.setEditMode(true)
                setToolbarTitle(getString(R.string.edit_subscription))
            } else {
                setToolbarTitle(getString(R.string.create_new_subscription))
            }
        }
    }

    private fun initViewModel() {
        navNavViewModel = ViewModelProvider(
            navController.getBackStackEntry(R.id.nav_graph_create_subscription)
        )
            .get(CreateSubscriptionViewModel::class.java)
    }

    /**
     * Looked up again on every access, because the nested host's last fragment changes as the user
     * moves between steps. It is null whenever that fragment is not a SelectRecipientsFragment.
     */
    private val recipientsFragment: SelectRecipientsFragment?
        get() {
            val fragment =
                childFragmentManager.findFragmentById(R.id.nav_host_create_subscription) as NavHostFragment
            val recipients = fragment.childFragmentManager.fragments
            return recipients.lastOrNull() as? SelectRecipientsFragment
        }

    /**
     * A fresh subscription with no filter gets three steps, numbered 0, 1 and 2. Edit mode or a
     * preset filter gets just the two steps numbered 1 and 2.
     */
    private fun setupStepperList() {
        val stepList =
            arrayListOf(
                LocoStepDataProvider(1, getString(R.string.enter_details)),
                LocoStepDataProvider(2, getString(R.string.select_recipients))
            )
        if (!navNavViewModel.isEditMode() && navNavViewModel.getAlertFilter() == null) {
            stepList.add(0, LocoStepDataProvider(0, getString(R.string.pick_category)))
        }
        binding?.stepperProgressView?.setList(stepList)
    }

    /**
     * Each new sound name is pushed to the recipients screen, but only if that screen is the
     * current nested fragment.
     */
    private fun observeSoundName() {
        val soundName = navNavViewModel.getSoundName()
        val observer = Observer<String> {
            recipientsFragment?.setNotificationSoundName(it)
        }
        // Register only while nothing is observing yet
        if (!soundName.hasActiveObservers()) {
            soundName.observe(viewLifecycleOwner, observer)
        }
    }

    private fun saveSelectRecipientsData() {
        // The save waits until this fragment is at least started. It uses the fragment's scope,
        // not the view's.
        lifecycleScope.launchWhenStarted {
            recipientsFragment?.saveData()
        }
    }

    private fun navigateToStartDestination() {
        // getLong returns 0 for a missing key, so an absent subscription id counts as a fresh
        // subscription.
        val neverExecuted = requireArguments().getLong("key_subscription_id") <= 0
        val noNavDataFromPreviousActivity =
            requireArguments().getParcelable<SubscriptionAlertFilter>("key_alert_name") == null
        navController.run {
            val navGraph = navInflater.inflate(R.navigation.nav_graph_create_subscription)
            // Category step is only shown for a fresh subscription without a preselected alert
            navGraph.setStartDestination(
                if (neverExecuted && noNavDataFromPreviousActivity)
                    R.id.createSubscriptionPickCategoryFragment
                else
                    R.id.createSubscriptionEnterDetailsFragment
            )

            // The fragment's own arguments become the start destination's arguments.
            setGraph(navGraph, requireArguments())
        }
    }

    override val screenTitle: String
        get() = "Create subscription host fragment"

    override fun getMessage(): String? = null

    /**
     * The alert kind is added only when the filter has one. The sound name is the view model's
     * current value and may be null.
     */
    override fun getExtras(): Bundle {
            return Bundle().apply {
                putString("key_alert_name", navNavViewModel.getAlertFilter()?.name)
                putString("key_sound_name", navNavViewModel.getSoundName().value)
                navNavViewModel.getAlertFilter()?.alertKind?.let { putString("SELECTED_ALERT_KIND", it) }
            }
        }

    override fun isWebEnabled(): Boolean = true

    fun setContentVisible(visible: Boolean) {
        binding?.subscriptionsFragLoader?.root?.setVisible(visible)
    }

    fun setStepperVisible(visible: Boolean) {
        binding?.stepperProgressView?.setVisible(visible)
    }

    override fun setRefreshing(refreshing: Boolean) {
        navNavViewModel.setRefreshing(refreshing)
    }

    override fun isLoading(): Boolean = navNavViewModel.isLoading()

    override fun setNotifications(value: ArrayList<Notification>) {
        navNavViewModel.setNotifications(value)
    }

    /**
     * Getting the list has side effects: it shows the stepper and resets the toolbar title for the
     * current mode.
     */
    override fun getNotifications(): ArrayList<Notification> {
            setStepperVisible(true)
            setToolbarTitle(getToolbarTitle())

            return navNavViewModel.getNotifications()
        }

    override fun addNotifications(notifications: ArrayList<Notification>) {
        setContentVisible(true)
        // The view owner is read before the coroutine starts, because the view may be gone by the
        // time saveSubscription returns.
        val owner = viewLifecycleOwner
        lifecycleScope.launch {
            val result = navNavViewModel.saveSubscription()
            val observer = SubscriptionSaveListener(this@CreateSubscriptionFragment)
            // Register only while nothing is observing yet
            if (!result.hasActiveObservers()) {
                result.observe(owner, observer)
            }
        }
    }

    override fun clearNotifications() {
        setStepperVisible(false)
        // The recipients are collected before this navigation starts, from whatever fragment is
        // last in the nested host at that moment.
        saveSelectRecipientsData()
        navController.navigate(
            R.id.action_subscriptionSelectRecipientsFragment_to_alertFilterSearchFragment,
            Bundle().apply {
                putString("display_name", getString(R.string.users))
                putString("autocomplete_id", "active_users")
                putSerializable("filter_type", AlertFilterType.USERS_ENTITY)
                putBoolean("is_multi_select", true)
                putString("filtering_id", "active_users")
            }
        )
    }

    /**
     * Depends only on whether the user may manage subscriptions.
     */
    override fun hasNotifications(): Boolean = UserUtil.canManageSubscriptions()

    override fun getSoundFlag(): Boolean? = true

    override fun onStepStart() {
        goBackStep()
    }

    override fun onStepEnd() {
        binding?.stepperProgressView?.moveToNextStep()
    }

    /**
     * At step 0 it leaves through the base class's popBackStackOrFinish. Calling this class's
     * override instead would come back here. At later steps the stepper and the nested graph each
     * go back one step, so they stay aligned.
     */
    private fun goBackStep() {
        if (binding?.stepperProgressView?.currentStep == 0) {
            super.popBackStackOrFinish()
        } else {
            binding?.stepperProgressView?.moveToPreviousStep()
            navController.navigateUp()
        }
    }

    fun getToolbarTitle(): String {
        return if (navNavViewModel.isEditMode())
            getString(R.string.edit_subscription)
        else getString(R.string.create_new_subscription)
    }

    /**
     * Edit mode gives the save text; otherwise it gives the create-subscription text.
     */
    override fun getUrl(): String {
            return if (navNavViewModel.isEditMode())
                getString(R.string.save_text)
            else
                getString(R.string.create_subscription)
        }

    /**
     * With the stepper hidden, as it is after clearNotifications, back only navigates up the
     * nested graph and leaves the step count alone.
     */
    override fun popBackStackOrFinish() {
        saveSelectRecipientsData()
        if (binding?.stepperProgressView?.visibility == View.VISIBLE) goBackStep() else navController.navigateUp()
    }

    /**
     * The order matters. getBackStackEntry needs the graph set first, the arguments need the view
     * model, and the step list reads the mode and filter those arguments set.
     */
    override fun setupCreatedViews() {
        navigateToStartDestination()
        initViewModel()
        initFromArguments()
        setupStepperList()
        observeSoundName()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without the container, so it is not attached here.
        binding = FragmentCreateSubscriptionBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object
}
