package devicehealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.TroubleshootSheetBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.vehicle1.deviceHealth.model.SectionDetailData
import devicehealth.ui.DeviceSectionAdapter

class TroubleshootSheetFragment(private val sectionDetailDataList: List<SectionDetailData>) :
    BaseBottomSheetFragment() {

    /** The system rebuilds the sheet after a rotation or a restore with this; see onCreate. */
    constructor() : this(emptyList())

    private var binding: TroubleshootSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost its details, so it closes; after a rotation the screen's view
        // model shows them again in a new sheet.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TroubleshootSheetBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    /**
     * Clearing the binding stops the fragment holding views after they are destroyed; the safe
     * calls in setupViews rely on it being nullable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs after onCreateView, so the binding is already inflated here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Returns 0; the layout comes from the binding inflated in onCreateView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    private fun setupViews() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = DeviceSectionAdapter(sectionDetailDataList)
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
