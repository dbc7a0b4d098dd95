/*
 * Shows a dialog that lets the user pick an expiry time, get a shareable location link for one
 * vehicle, and then copy or share that link. The vehicle id comes from the arguments and selects
 * the vehicle component that injects the repository and navigator. That id is then passed, with
 * the chosen expiry, to generateShareLink. Results arrive later over the default EventBus: picker
 * events set the expiry, and link events move the dialog from its generate state to its link-ready
 * state. Registration happens when the view is created and is undone, together with the vehicle
 * component, in onDestroyView.
 */
package app.share.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.common.ClipboardUtils
import app.common.ToastUtils
import app.di2.AppComponent
import utils.ViewUtils
import app.format.DateFormats
import app.navigation.IntentNavigator
import app.passbook.error.PassbookException
import app.ui.dialog2.BaseDialogFragment
import app.vehicle.history.VehicleHistoryRepository
import app.viewbinding.DialogShareLocationBinding
import com.ixlevio.R
import com.ixlevio.datetimepicker.DateTimePickerEventBus
import com.ixlevio.vehicle1.sharelocation.model.ShareLocationResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode

class ShareLocationFragment : BaseDialogFragment() {

    lateinit var binding: DialogShareLocationBinding

    @Inject
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Read from the arguments in setupViews; it stays null only when no arguments were supplied,
     * and then the component lookup falls back to 0.
     */
    private var vehicleId: Long? = null
    /**
     * Set only by the date-time picker event; null until the user picks a time, and also null when
     * that event carries something other than a Long.
     */
    private var expiryTime: Long? = null

    companion object {
        fun newInstance(vehicleId: Long): ShareLocationFragment {
            val bundle = Bundle()
            // The id is stored under the same key that setupViews reads back, so the two strings
            // must stay equal.
            bundle.putLong("vehicle_id", vehicleId)
            val shareLocationFragment = ShareLocationFragment()
            shareLocationFragment.arguments = bundle
            return shareLocationFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding already exists if the base class
        // asks createContentView for binding.root; reading it before inflation would throw.
        binding = DialogShareLocationBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View = binding.root

    override fun getLayoutResId(): Int {
        return R.layout.dialog_share_location
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding already exists from onCreate, so listeners and visibility can be set before
        // the base class builds its view.
        setupViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupViews() {
        // Paired with the unregister in onDestroyView, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().register(this)
        arguments?.let {
            vehicleId = requireArguments().getLong("vehicle_id")
        }
        // Injects vehicleHistoryRepository and activityNavigator; this must run before any click
        // listener can use them.
        requestLink()
        setupCancelState()
        bindMainActions()
    }

    private fun setupCancelState() {
        binding.apply {
            // Starting state: only generate and cancel are usable, and share and copy stay hidden
            // until a link event arrives.
            actionButtons.shareBtnName.visibility = View.GONE
            copyLinkButton.visibility = View.GONE
            actionButtons.cancelButton.text = ViewUtils.formatText(getString(R.string.cancel_text))
        }
    }

    private fun requestLink() {
        // Injection goes through the vehicle-scoped component, which onDestroyView clears again.
        AppComponent.get().vehicleComponent(vehicleId ?: 0L).inject(this)
    }

    private fun bindMainActions() {
        binding.apply {
            generateLinkButton.setOnClickListener(onGenerateClickListener)
            expiryTimeInput.setOnClickListener(onExpiryClickListener)
            actionButtons.cancelButtonName.setOnClickListener(onCloseClickListener)
        }
    }

    private fun bindLinkActions() {
        binding.apply {
            // In the link-ready state the cancel slot becomes a copy action, matching the
            // copy_link_caps text set in showLinkReady, so the close listener is replaced.
            actionButtons.cancelButtonName.setOnClickListener(null)
            actionButtons.cancelButtonName.setOnClickListener(onCopyClickListener)
            actionButtons.shareBtnName.setOnClickListener(onShareClickListener)
            copyLinkButton.setOnClickListener(onCopyClickListener)
        }
    }

    private fun showLinkReady() {
        binding.apply {
            actionButtons.shareBtnName.visibility = View.VISIBLE
            actionButtons.sharedBtn.text = getString(R.string.share)
            actionButtons.cancelButtonName.visibility = View.VISIBLE
            actionButtons.cancelButton.text = getString(R.string.copy_link_caps)
            copyLinkButton.visibility = View.VISIBLE
            // The spinner shown by generateLinkWithExpiry is hidden here on success, and in
            // onLinkGeneratedStatus on failure.
            progressBar.visibility = View.GONE
            setActionsEnabled(true)
        }
    }

    // The share and copy actions answer taps only once a link is there.
    private fun DialogShareLocationBinding.setActionsEnabled(enabled: Boolean) {
        actionButtons.shareBtnName.isEnabled = enabled
        actionButtons.cancelButtonName.isEnabled = enabled
        copyLinkButton.isEnabled = enabled
    }

    private fun generateLinkWithExpiry(expiryTime: Long) {
        binding.progressBar.visibility = View.VISIBLE
        // No result is returned here; the outcome arrives later as a PassbookException event
        // handled by onLinkGeneratedStatus.
        vehicleHistoryRepository.generateShareLink(vehicleId, expiryTime)
    }

    private fun setLinkText(url: String) {
        binding.linkText.text = url
    }

    private val onShareClickListener = View.OnClickListener {
        shareLink(it)
    }

    private val onCopyClickListener = View.OnClickListener {
        copyLinkToClipBoard(it)
    }

    private val onGenerateClickListener = View.OnClickListener {
        generateLink(it)
    }

    private val onExpiryClickListener = View.OnClickListener {
        setExpiryForLink(it)
    }

    private val onCloseClickListener = View.OnClickListener {
        closeDialog(it)
    }

    private fun closeDialog(it: View?) {
        dismissDialog()
    }

    private fun copyLinkToClipBoard(view: View) {
        Toast.makeText(context, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
        // The copied text is whatever linkText shows, which is the URL set by setLinkText.
        val textToBeCopied = binding.linkText.text.toString()
        ClipboardUtils.copyToClipboard(context,textToBeCopied)
    }

    private fun setExpiryForLink(view: View) {
        scheduleReminder()
    }

    private fun generateLink(view: View) {
        // An empty input field and an expiry of 0 both count as unset; for example, a freshly
        // opened dialog has empty text and gets the toast.
        if ((binding.expiryTimeInput.text.toString().length < 1) || (expiryTime == 0L)) {
            ToastUtils.postLongToast(getString(R.string.set_expiry_time_of_link))
        } else {
            // The fallback covers expiryTime being null while the field has text, showing the same
            // toast instead of calling the repository.
            expiryTime?.let { generateLinkWithExpiry(it) }?:ToastUtils.postLongToast(getString(R.string.set_expiry_time_of_link))
        }
    }

    private fun shareLink(view: View) {
        activityNavigator?.shareText(requireActivity(), binding.linkText.text.toString(), getString(R.string.share_location_of_truck))
    }

    private fun scheduleReminder() {
        // Passes the current time plus 900000 ms, with the other fixed values, to the picker; its
        // answer comes back through onDateTimeReceived.
        val timeInMills = Date().time + 900000L
        IntentNavigator.openDateTimePicker(
            requireActivity(),
            timeInMills,
            1000L,
            29030400000L,
            true
        )
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Unregistering first stops late link or picker events from touching the binding while the
        // view is torn down.
        EventBus.getDefault().unregister(this)
        AppComponent.get().clearVehicleComponent()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkGeneratedStatus(vehicleDetailEventBus: PassbookException) {
        // The message string selects the branch and any other message is ignored; on success the
        // UI switches state before the text and listeners are set.
        if(vehicleDetailEventBus.message == "link_generation_success") {
            showLinkReady()
            // If the payload is not a ShareLocationResponse or has no url, the link panel still
            // shows but linkText keeps its previous text.
            val data = vehicleDetailEventBus.`object` as? ShareLocationResponse
            data?.url?.let { setLinkText(it) }
            bindLinkActions()
        }
        else if(vehicleDetailEventBus.message == "link_generation_failure"){
            ToastUtils.postShortToast(getString(R.string.unable_to_generate_link))
            binding.progressBar.visibility = View.GONE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateTimeReceived(dateTimePickerEventBus: DateTimePickerEventBus) {
       if(dateTimePickerEventBus.message == "date_selected"){
           // The safe cast leaves expiryTime null when the payload is not a Long; the field then
           // keeps its old text and generateLink shows the toast.
           expiryTime = dateTimePickerEventBus.`object` as? Long
           expiryTime?.let { time ->
               binding.expiryTimeInput.text = DateFormats.instance.formatDateTimeDashSpaced()
                   .format(Date(time))
           }
       }
    }

}
