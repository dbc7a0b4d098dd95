/*
 * Shows a tooltip sheet with a title, a body and an optional battery error icon. All three values
 * travel through the arguments Bundle built by newInstance and are applied in onViewCreated.
 */
package app.vehicle.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import app.viewbinding.TooltipBinding
import extensions.setVisible

class TooltipBottomSheet : BaseBottomSheetFragment() {
    private var binding: TooltipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TooltipBinding.inflate(inflater, container, false)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys read as null, which leaves the text views empty.
        binding?.titleTv?.text = arguments?.getString("TOOL_TIP_TITLE")
        binding?.bodyTv?.text = arguments?.getString("TOOL_TIP_BODY")
        // The icon is shown only when the flag is true. A missing key gives false, and null
        // arguments make the comparison false.
        binding?.errorIcon?.setVisible(arguments?.getBoolean("SHOW_BATTERY_ERROR_ICON") == true)
    }

    override fun getLayoutId(): Int { return 0 }
    override fun getTheme(): Int  = R.style.LocoBottomSheetDialogTheme

    companion object {
        fun newInstance(
            title: String,
            body: String,
            showBatteryErrorIcon: Boolean = false
        ): TooltipBottomSheet {
            val fragment = TooltipBottomSheet()
            val args = Bundle()
            args.putString("TOOL_TIP_TITLE", title)
            args.putString("TOOL_TIP_BODY", body)
            args.putBoolean("SHOW_BATTERY_ERROR_ICON", showBatteryErrorIcon)
            fragment.arguments = args
            return fragment
        }
    }
}
