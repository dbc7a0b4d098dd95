/*
 * Shows a profile editor that fills its fields from PrefsStore, sends name and email changes
 * through the injected UserRepository, and offers account deletion behind a confirmation dialog.
 * Repository calls give no result here. Instead the fragment shows a loader, and the outcome
 * arrives later as a MessageEvent on the event bus, which it can receive only between onStart and
 * onStop. Each handled result hides the loader again. Injection runs inside initViews during
 * onViewCreated, so the injected fields are unset before then.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.ixlevio.R
import com.ixlevio.user.data.model.UserDataResponse
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.viewbinding.ProfileBinding
import org.greenrobot.eventbus.ThreadMode
import prefs.PrefsStore
import app.di2.AppComponent
import app.common.ColorHelper
import app.common.ToastUtils
import app.common.UserUtil
import app.events2.MessageEvent
import app.events2.UserRepository
import utils.ViewUtils
import dialog.ConfirmDialogFragment

class EditProfileFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view exists throws.
     */
    private lateinit var binding: ProfileBinding

    @Inject
    lateinit var userHttpApiService: UserRepository

    @Inject
    lateinit var userUtil: UserUtil

    companion object {
        fun newInstance() = EditProfileFragment()
    }

    override fun getScreenViewName() = null

    override fun getLayoutId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileBinding.inflate(inflater)
        // Hands the inflated root to the base class, since getLayoutId returns 0 rather than a
        // layout resource.
        setRootView(binding.root)
        return binding.root
    }

    override fun initViews() {
        // Must run first because it performs injection, and the click listeners use
        // userHttpApiService.
        setupViews()
        setHasOptionsMenu(true)
        setupClickListeners()
        populateProfile()
    }


    override fun setupViews() {
        AppComponent.getInstance().getInjector().inject(this)

    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onUserUpdated receives events only while the
        // fragment is started.
        ViewUtils.registerEventBus(this@EditProfileFragment)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this@EditProfileFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // Clear any previously inflated menu items
    }

    private fun setupClickListeners() {
        binding.btnSave.setOnClickListener { view -> onSaveClick(view) }
        binding.btnDeleteAccount.setOnClickListener { view -> onDeleteAccountClick(view) }
    }

    private fun onSaveClick(view: View) {
        saveProfile()
    }

    private fun onDeleteAccountClick(view: View) {
        showDeleteAccountDialog()
    }

    /**
     * Company name and username are shown here, but saveProfile sends only name and email.
     */
    private fun populateProfile() {
        val prefsStore = PrefsStore.getInstance()
        binding.profileHeader.setBackgroundColor(ColorHelper.getPrimaryOverlayColor())
        binding.etName.setText(prefsStore.getString("name", ""))
        binding.etEmail.setText(prefsStore.getString("user_email", ""))
        binding.etCompanyName.setText(prefsStore.getString("user_company_name", ""))
        binding.etUsername.setText(prefsStore.getString("username", ""))
    }

    private fun saveProfile() {
        // The response model doubles as the request body; the email field's text goes into
        // alertEmail.
        val userSaveRequest = UserDataResponse()
        userSaveRequest.name = binding.etName.text.toString()
        userSaveRequest.alertEmail = binding.etEmail.text.toString()

        // Only onUserUpdated hides this loader, when an update result event arrives.
        showLoader()
        userHttpApiService.updateUser(userSaveRequest)

    }

    private fun showLoader() {
        ViewUtils.show(binding.progressView.llLoader)

    }

    private fun hideLoader() {
        ViewUtils.hide(binding.progressView.llLoader)
    }

    private fun showDeleteAccountDialog() {
        val dialog = ConfirmDialogFragment.newInstance(
            getString(R.string.delete_account),
            getString(R.string.delete_account_confirmation_description),
            getString(R.string.yes_delete),
            getString(R.string.cancel_text)
        )
        // Deletion runs only after the user confirms; cancelling leaves everything unchanged.
        dialog.setPositiveClickListener {
            // The loader is shown before the delete call, whose result event hides it again.
            lifecycleScope.launch {
                showLoader()
                userHttpApiService.deleteUserAccount()
            }
        }
        dialog.show(childFragmentManager, "LOCO_TWO_BUTTON_DIALOG_TAG")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdated(messageEvent: MessageEvent) {
        // Messages other than these four strings are ignored, and the loader stays as it is.
        when (messageEvent.message) {
            "on_update_success" -> {
                hideLoader()
                // Guards requireContext and requireActivity, which throw when the fragment is not
                // attached.
                if (isFragmentActive) {
                    ToastUtils.postLongToast(requireContext().getString(R.string.save_success))
                    requireActivity().finish()
                }
            }

            "on_update_failure" -> {
                // The update failure event is expected to carry its error text as a String in
                // object.
                val message = messageEvent.`object` as String
                hideLoader()
                if (isFragmentActive) {
                    ToastUtils.postLongToast(message)
                }
            }

            "delete_account_success" -> {
                hideLoader()
                // Unlike the other branches, logout runs without checking isFragmentActive.
                userUtil.logout()
            }

            "delete_account_failure" -> {
                hideLoader()
                if (isFragmentActive) {
                    // The safe cast yields null when object is not a String, and that null is
                    // passed on to the toast.
                    ToastUtils.postShortToast(messageEvent.`object` as? String)
                }
            }
        }
    }
}
