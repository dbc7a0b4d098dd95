/*
 * Shows a bottom sheet listing notification sounds with the previously chosen one preselected, and
 * saves a new choice for an alert kind once the user confirms it. newInstance stores the previous
 * sound and the alert kind as arguments, and onViewCreated builds the list, wires the buttons and
 * starts observing the saved-sound LiveData. Save opens a confirm dialog whose answer returns as a
 * child fragment result. On acceptance, the adapter's selected sound and the alert kind go to
 * soundViewModel. When that view model publishes the saved name, the name is copied into the
 * nav-graph-scoped selectionViewModel and the sheet dismisses itself.
 */
package notificationsound.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alerts.viewmodel.CreateSubscriptionViewModel
import app.notifications.NotificationSoundsViewModel
import app.viewbinding.FragmentSoundPickerBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.notification.SelectNotificationSoundAdapter
import com.ixlevio.notification.model.NotificationSoundDataModel
import com.ixlevio.notification.model.NotificationSoundUtil
import dialog.ConfirmDialogFragment
import extensions.setVisible

class NotificationSoundBottomSheet : BaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * safe calls.
     */
    private var binding: FragmentSoundPickerBinding? = null
    private val soundViewModel: NotificationSoundsViewModel by viewModels()

    /**
     * Scoped to the create-subscription nav graph, so other screens in that graph share this
     * instance and see the sound picked here.
     */
    private val selectionViewModel: CreateSubscriptionViewModel by navGraphViewModels(
        R.id.nav_graph_create_subscription
    )

    companion object {
        // Either value may be null. A null sound leaves nothing preselected, and a null alert kind
        // makes an accepted dialog save nothing.
        fun newInstance(
            previousSelectedSound: String?,
            alertKind: String?
        ): NotificationSoundBottomSheet {
            val fragment = NotificationSoundBottomSheet()
            val bundle = Bundle()
            bundle.putString(
                "SELECTED_NOTIFICATION_SOUND",
                previousSelectedSound
            )
            bundle.putString(
                "SELECTED_ALERT_KIND",
                alertKind
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            val context = binding?.root?.context
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val ringToneList: ArrayList<NotificationSoundDataModel> =
                NotificationSoundUtil.getArrangedRingtoneList()
            val soundListAdapter = SelectNotificationSoundAdapter(ringToneList)
            val selectedSound =
                requireArguments().getString(
                    "SELECTED_NOTIFICATION_SOUND"
                )
            selectedSound?.let {
                soundListAdapter.setSelected(selectedSound)
            }
            // Scrolls only when the adapter reports a selected position, so the sheet opens with
            // the previous sound in view.
            if (soundListAdapter.currentSelectedItemPosition != RecyclerView.NO_POSITION) {
                scrollToPosition(soundListAdapter.currentSelectedItemPosition)
            }
            adapter = soundListAdapter
        }
    }

    private fun observeSoundName() {
        val savedSoundName = soundViewModel.savedSoundNameLiveData
        // Attach the observer only if none is registered yet
        if (!savedSoundName.hasObservers()) {
            // Tied to viewLifecycleOwner, so the observer is removed with the view. A null name is
            // stored as an empty string.
            savedSoundName.observe(viewLifecycleOwner) { soundName: String? ->
                selectionViewModel.setNotificationSound(soundName.orEmpty())
                setLoading(isLoading = false)
                dismiss()
            }
        }
    }

    private fun setupButtons() {
        binding?.buttons?.secondaryButton?.setOnClickListener { onCancelClicked(it) }
        binding?.buttons?.primaryButton?.setOnClickListener { onSaveClicked(it) }
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    private fun onSaveClicked(it: View) {
        val dialog = ConfirmDialogFragment.newInstance(
            message = getString(R.string.apply_sound_confirmation_dialog_title),
            subtitle = getString(R.string.apply_sound_confirmation_dialog_description),
            positiveButtonText = getString(R.string.save_text),
            negativeButtonText = getString(R.string.cancel_text)
        )
        // Registered before the dialog is shown so its answer is delivered. Pressing Save again
        // registers under the same key, which replaces the earlier listener rather than adding a
        // second one.
        registerDialogResultListener()
        dialog.show(childFragmentManager, "LOCO_TWO_BUTTON_DIALOG_TAG")
    }

    private fun registerDialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "LOCO_TWO_BUTTON_REQUEST_KEY",
            viewLifecycleOwner,
            ::onDialogResult
        )
    }

    private fun onDialogResult(requestKey: String, result: Bundle) {
        // Any value other than the accepted one, such as a declined dialog, does nothing and
        // leaves the sheet open.
        when (result.get("LOCO_TWO_BUTTON_RESULT")) {
            "RESULT_ACCEPTED" -> {
                // The cast relies on setupRecyclerView having installed this adapter type.
                val soundListAdapter = binding?.recyclerView?.adapter as SelectNotificationSoundAdapter
                val selectedSound = soundListAdapter.getSelectedSound()
                val alertKind = requireArguments().getString("SELECTED_ALERT_KIND")
                val soundName = selectedSound
                // Loading is shown and the save is requested only when both the alert kind and a
                // selected sound are non-null.
                alertKind?.let {
                    soundName?.let {
                        setLoading(isLoading = true)
                        soundViewModel.saveAlertNotificationSound(
                            soundName,
                            alertKind
                        )
                    }
                }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.loadingContent?.root?.setVisible(isLoading)
    }

    /**
     * Returns 0 because the layout comes from the view binding inflated in onCreateView.
     */
    override fun getLayoutId(): Int = 0

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSoundPickerBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupButtons()
        // Runs after the view exists because the observer needs viewLifecycleOwner.
        observeSoundName()
    }
}
