package app.resetdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reports.listeners.ReportActionListener
import app.viewbinding.BottomSheetResetDeviceBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import extensions.hide
import utils.makeFirstLetterCapital
import extensions.show

class ResetDeviceBottomSheet : BaseBottomSheetFragment() {
  private var binding: BottomSheetResetDeviceBinding? = null
  private var resetInterface: ReportActionListener? = null

  companion object {
    fun newInstance(bottomSheetType: BottomSheetType): ResetDeviceBottomSheet {
      val fragment = ResetDeviceBottomSheet()
      val bundle = Bundle().apply {
        // Stored by enum name so setupBottomSheet can restore it with valueOf.
        putString(
          "RESET_BOTTOM_SHEET_TYPE", bottomSheetType.toString()
        )
      }
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Set before the user taps; a null listener makes every button do nothing.
   */
  fun setResetDeviceBottomSheetInterface(resetDeviceBottomSheetInterface: ReportActionListener) {
    resetInterface = resetDeviceBottomSheetInterface
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = BottomSheetResetDeviceBinding.inflate(layoutInflater)
    setView(binding?.root)
    setHeightToDisplaySize()

    // Returns the fragment's view, which setView made the binding root.
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so no views are held after destruction; later binding uses become
    // no-ops.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupBottomSheet()
  }

  private fun setupBottomSheet() {
    val bundle = arguments
    // Missing arguments fall back to RESET; an unknown name makes valueOf throw
    // IllegalArgumentException.
    val bottomSheetType = bundle?.getString("RESET_BOTTOM_SHEET_TYPE")?.let {
      BottomSheetType.valueOf(it)
    } ?: BottomSheetType.RESET
    binding?.apply {
      when (bottomSheetType) {
        BottomSheetType.RESET -> {
          titleText.text = getString(R.string.incorrect_location_question_mark)
          descriptionText.text = getString(R.string.reset_device_description)
          dualHorizontalButton.hide()
          primaryButton.show()
          primaryButton.text = getString(R.string.reset_device)
          // RESET and INFO_STATE both report onStart; the listener must tell them apart by its own
          // state.
          primaryButton.setOnClickListener { resetInterface?.onStart() }
        }

        BottomSheetType.RETRY -> {
          titleText.text = getString(R.string.reset_device_command_failed_title)
          descriptionText.text = getString(R.string.reset_device_command_failed_description)
          primaryButton.hide()
          dualHorizontalButton.show()
          dualHorizontalButton.primaryButton.show()
          dualHorizontalButton.secondaryButton.show()
          dualHorizontalButton.primaryButton.text = getString(R.string.retry)
          dualHorizontalButton.secondaryButton.text = getString(R.string.done).makeFirstLetterCapital()
          // Retry maps to onStop and done to onError, so listeners must follow this mapping, not
          // the names.
          dualHorizontalButton.primaryButton.setOnClickListener { resetInterface?.onStop() }
          dualHorizontalButton.secondaryButton.setOnClickListener { resetInterface?.onError() }
        }

        BottomSheetType.INFO_STATE -> {
          titleText.text = getString(R.string.reset_device_command_sent_title)
          descriptionText.text = getString(R.string.reset_device_command_sent_description)
          dualHorizontalButton.hide()
          primaryButton.show()
          primaryButton.text = getString(R.string.done).makeFirstLetterCapital()
          primaryButton.setOnClickListener { resetInterface?.onStart() }
        }
      }
    }
  }

  override fun getLayoutId() = 0

  override fun getTheme() = R.style.LocoBottomSheetDialogTheme

  enum class BottomSheetType {
    RESET,
    RETRY,
    INFO_STATE
  }
}
