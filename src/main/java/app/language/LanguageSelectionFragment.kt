/*
 * Shows a list of languages, applies the tapped language's locale at once, and on Continue either
 * updates the user's language in place or logs out and restarts navigation, depending on the
 * "source" argument set by newInstance. onViewCreated stores the current locale as the selected
 * code in the view model, then observes the repository's language LiveData, and each result with a
 * value rebuilds the adapter. Tapping a row calls LocaleHelper.setLanguage, whose callback enables
 * Continue only when the picked code differs from the stored one. Between onStart and onStop the
 * fragment is on the event bus, where a permission-update message logs out to the landing screen.
 */
package app.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UserUtil
import app.access.PermissionsManager
import app.base.BaseFragment
import app.base.ToolbarActivity
import app.common.ActivityHelper
import app.common.LocaleHelper
import app.di2.AppComponent
import app.eventbus.MessageEvent
import app.navigation.IntentNavigator
import prefs.PrefsStore
import preferences.PreferenceStore
import app.settings.Result
import utils.ViewUtils
import app.viewbinding.LanguageSelectionBinding
import com.ixlevio.R
import com.ixlevio.language.model.LanguageResponseModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LanguageSelectionFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the observer, the adapter setup and the selection callback all
     * read the same list and selected code.
     */
    private val viewModel: LanguageViewModel by viewModels()
    private lateinit var languageAdapter: LanguageAdapter
    private var analytics: PreferenceStore? = null
    lateinit var activityNavigator: IntentNavigator
    /**
     * Set only from a tapped language's code and read only after the isInitialized check in
     * onLanguageSelected.
     */
    private lateinit var languageLocale: String
    /**
     * The locale in effect when the view was created; showLanguageNotice reapplies it if the user
     * leaves without confirming.
     */
    private var currentLanguageLocale: String? = null
    private var languageName: String? = null
    /**
     * Once true, showLanguageNotice no longer reverts the locale.
     */
    private var languageConfirmed: Boolean = false
    private var binding: LanguageSelectionBinding? = null

    init {
        // Injection runs at construction, before any lifecycle callback.
        AppComponent.getInstance().fragmentComponent().injectLanguageSelectionFragment(this)
    }

    fun observeLanguages() {
        // Initial state
        binding?.loader?.llLoader?.let { ViewUtils.hide(it) }

        // Observe the language list unless an observer is already attached
        val liveData = viewModel.getLanguagesLiveData()
        // A result with a null value changes nothing and leaves the loader hidden; otherwise the
        // stored list is replaced and the adapter is recreated, so the highlighted row is
        // recomputed from the selected code.
        val languageObserver = Observer<Result<List<LanguageResponseModel>>> { result ->
            result.value?.let { list ->
                binding?.loader?.llLoader?.let { ViewUtils.show(it) }
                viewModel.setLanguageList(list)
                setupRecyclerView()
            }
        }

        // If the returned LiveData already has any observer, this call attaches none.
        if (!liveData.hasObservers()) {
            liveData.observe(viewLifecycleOwner, languageObserver)
        }
    }

    private fun observeContinueEnabled() {
        // Each change sets the enabled state of Continue and passes clickListener, the only path
        // shown to proceedAfterLanguageSelection.
        viewModel.getContinueEnabledLiveData().observe(requireActivity()) {
            binding?.content?.btnContinue?.let { button ->
                ViewUtils.setButtonEnabled(button, it, clickListener)
            }
        }
    }

    /**
     * Property initializers run at construction, so this listener exists before onViewCreated
     * starts observing.
     */
    private val clickListener = View.OnClickListener { v ->
        handleContinueClick(v)
    }

    private fun handleContinueClick(view: View) {
        proceedAfterLanguageSelection()
    }

    private fun setupRecyclerView() {
        // The adapter gets the current list, the entry matching the selected code (or null when
        // none matches) and a tap callback.
        languageAdapter = LanguageAdapter(
            viewModel.getLanguageList(), viewModel.findSelectedLanguage()
        ) { language: LanguageResponseModel ->
            onLanguageSelected(language)
        }

        binding?.languageList?.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding?.languageList?.adapter = languageAdapter
        if (arguments?.getString("source") == "onboarding") {
            languageAdapter.setOnboarding(true)
        }
    }

    private fun proceedAfterLanguageSelection() {
        analytics?.putString("user_language_name", languageName)
        languageConfirmed = true
        val source = requireArguments().getString("source")
        // Profile and dialog flows keep the session: the repository updates the user's language
        // and permissions reload. Any other source, null included, logs out without opening login;
        // "login" then restarts at the splash screen and the rest open the landing screen with a
        // cleared task.
        if (source == "profile" || source == "change_language_dialog") {
            viewModel.reloadLanguages()
            PermissionsManager.permissions.reloadPermissions()
            binding?.loader?.llLoader?.let { ViewUtils.hide(it) }

        } else {

            UserUtil.instance.logout(openLogin = false)

            if (source == "login") activityNavigator.restartToSplash(requireActivity()) else {
                activityNavigator.openLandingClearTask(
                    requireActivity()
                )
            }
        }
    }

    fun onLanguageSelected(language: LanguageResponseModel) {
        // A null languageCode leaves languageLocale unchanged, so a language without a code
        // reapplies the previously picked locale, and is ignored if none was picked yet.
        language.languageCode?.let { languageLocale = it }
        // Covers the first tap on a language with no code, when no locale has been picked yet.
        if (!this::languageLocale.isInitialized) return
        languageName = language.languageName

        // The loader stays hidden until the locale callback shows it again.
        binding?.loader?.llLoader?.let { ViewUtils.hide(it) }
        LocaleHelper.setLanguage(requireContext(), this.languageLocale) {
            // The callback may run after the fragment is detached, when requireContext and
            // requireActivity would throw.
            if (isAdded) {
                binding?.loader?.llLoader?.let { ViewUtils.show(it) }

                // The selected code is set only in onViewCreated, so it is compared with the
                // locale at entry: entering with "en", tapping "fr" enables Continue and tapping
                // "en" again disables it.
                viewModel.getContinueEnabledLiveData().value =
                    viewModel.getSelectedLanguageCode() != language.languageCode

                // Read again so the title appears in the newly applied language.
                binding?.title?.text = requireContext().getString(R.string.Select_your_language)

                if (arguments?.getString("source") == "onboarding") {
                    viewModel.reloadLanguages()
                    analytics?.putString("user_language_name", languageName)

                    if (!ActivityHelper.isReady(requireActivity()))
                        IntentNavigator.openSplashClearTop(requireActivity())
                } else {
                    (requireActivity() as? ToolbarActivity)?.setToolbarTitle(
                        requireContext().getString(R.string.select_language_title)
                    )
                    // Outside onboarding the button is relabelled to the save string in the new
                    // language.
                    binding?.content?.btnContinue?.text =
                        requireContext().getString(R.string.save_caps)
                }
            }
        }

    }

    override fun setupViews() {}

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LanguageSelectionBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * MAIN delivery runs this on the main thread, so it can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedPermissionEvent(languageEventBus: MessageEvent) {
        if (languageEventBus.message == "permission_update_on_language_change") {
            binding?.loader?.llLoader?.let {
                ViewUtils.show(it)
            }
            UserUtil.instance.logout(openLogin = false)
            activityNavigator.openLandingClearTask(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics = PrefsStore.getInstance()
        currentLanguageLocale = LocaleHelper.loadLanguage(context)
        viewModel.setSelectedLanguageCode(currentLanguageLocale)
        (requireActivity() as? ToolbarActivity)?.setToolbarTitle(
            getString(R.string.select_language_title)
        )
        binding?.title?.text = getString(R.string.Select_your_language)
        observeLanguages()
        observeContinueEnabled()
        if (arguments?.getString("source") == "onboarding") {
            binding?.title?.let { ViewUtils.hide(it) }
            binding?.content?.root?.let { ViewUtils.show(it) }
        }
    }

    /**
     * Reverts to the entry locale for these sources when the user leaves without confirming;
     * onboarding keeps the tapped locale.
     */
    fun showLanguageNotice() {
        if (languageConfirmed) return
        val source = requireArguments().getString("source")
        if (source == "profile" || source == "login" || source == "change_language_dialog") {
            val context = context
            val selectionLanguageCode = currentLanguageLocale

            if (context != null && selectionLanguageCode != null) {
                LocaleHelper.setLanguage(
                    context, selectionLanguageCode
                )
            }
        }
    }


    override fun getScreenViewName(): String {
        return LanguageSelectionFragment::class.java.simpleName
    }

    companion object {

        /**
         * The source values the fragment checks are "onboarding", "profile", "login" and
         * "change_language_dialog".
         */
        fun newInstance(
            source: String
        ): LanguageSelectionFragment {
            return LanguageSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }
}
