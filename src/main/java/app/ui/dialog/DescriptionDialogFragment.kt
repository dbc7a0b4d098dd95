/*
 * Bottom sheet that shows one string resource and closes from its close button. newInstance stores
 * the resource id in the arguments. onCreateView inflates DescriptionBinding and passes its root
 * to the base through setView, then onViewCreated reads the id back and wires the button. binding
 * is cleared in onDestroyView so the fragment doesn't keep the destroyed view.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheetFragment
import app.viewbinding.DescriptionBinding
import com.ixlevio.R

class DescriptionDialogFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * This is only the Bundle key for the resource id, not text that is displayed.
         */
        private const val DESCRIPTION_STRING_RES = "Dialog Description"

        fun newInstance(description: Int): DescriptionDialogFragment {
            val fragment = DescriptionDialogFragment()
            val bundle = Bundle()
            bundle.putInt(
                DESCRIPTION_STRING_RES,
                description
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme
    /**
     * Returns 0 because the view is built from DescriptionBinding in onCreateView instead of a
     * layout id.
     */
    override fun getLayoutId(): Int = 0

    private var binding: DescriptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DescriptionBinding.inflate(requireActivity().layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun bindViews() {
        // requireArguments throws if the fragment wasn't created through newInstance, and getInt
        // gives 0 when the key is absent.
        binding?.description?.setText(
            requireArguments().getInt(
                DESCRIPTION_STRING_RES
            )
        )
        binding?.closeButton?.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }
}
