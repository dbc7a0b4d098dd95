/*
 * A cancelable, non-fullscreen dialog that shows an address and, when confirmed, opens map
 * navigation to the coordinates passed in its arguments. The binding is inflated in onCreate
 * before the base class runs, so createContentView can return it. onCreateView wires the click
 * listener, injects the navigator and reads the arguments before the base class builds the view. A
 * confirm tap passes the coordinates and the shown address text to the navigator and then
 * dismisses the dialog.
 */
package app.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import app.di2.AppComponent
import app.ui.dialog2.BaseDialogFragment
import javax.inject.Inject
import app.navigation.IntentNavigator
import viewbinding.DialogCheckOnMapsBinding

class CheckOnMapsDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(latLng: LatLng, address: String?): CheckOnMapsDialog = CheckOnMapsDialog().apply {
            arguments = Bundle().apply {
                putDouble("latitude", latLng.latitude)
                putDouble("longitude", latLng.longitude)
                putString("address", address)
            }
        }
    }

    private var latitude: Double? = null
    private var longitude: Double? = null
    lateinit var binding: DialogCheckOnMapsBinding

    @Inject
    lateinit var activityNavigator: IntentNavigator

    override fun getLayoutResId(): Int = R.layout.dialog_check_on_maps

    override fun isDialogCancelable(): Boolean = true

    override fun isFullscreen(): Boolean = false

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already set when base-class code calls
        // createContentView.
        binding = DialogCheckOnMapsBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super.onCreateView, so the listener, the injected navigator and the address
        // are in place first.
        initArguments()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupClickListener() {
        binding.confirmButton.setOnClickListener {
            // Copied into locals so the null check can smart-cast; mutable properties cannot be
            // smart-cast.
            val lat = latitude
            val lng = longitude
            if (lat != null && lng != null) {
                submitLocation(LatLng(lat, lng))
                dismiss()
            }
        }
    }

    private fun registerBus() {
        // Injects activityNavigator from the dialog component, which submitLocation needs when
        // confirm is tapped.
        AppComponent.getInstance().getDialogComponent().inject(this)
    }

    private fun initArguments() {
        setupClickListener()
        registerBus()
        // The keys match the ones newInstance writes.
        latitude = requireArguments().getDouble("latitude")
        longitude = requireArguments().getDouble("longitude")
        setAddress(requireArguments().getString("address"))
    }

    private fun submitLocation(latLng: LatLng) {
        // Passes the text currently in addressText, which setAddress filled from the arguments.
        activityNavigator.openMapNavigation(latLng, requireActivity(), binding.addressText.text?.toString())
    }

    private fun setAddress(address: String?) {
        // A null address is shown as empty text.
        binding.addressText.setText(address)
    }
}
