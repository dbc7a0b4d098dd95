/*
 * Shows an asset report for one vehicle, set up entirely from its arguments bundle. newInstance
 * stores the vehicle id and report type. onCreateView uses the id to get a vehicle-scoped
 * component, injects into the fragment, and then inflates the binding. onContentViewCreated builds
 * the AssetReportController from the same arguments and that binding. The controller's bus
 * registration then follows the resume and pause callbacks.
 */
package app.asset.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di2.AppComponent
import app.report.asset.AssetReportController
import app.reports.ForwardingFragment
import app.viewbinding.AssetReportBinding
import com.ixlevio.R

class AssetReportFragment : ForwardingFragment() {
    /**
     * lateinit: reading it before onCreateView assigns it, including through getCustomView,
     * throws.
     */
    lateinit var binding: AssetReportBinding
    /**
     * Stays null until onContentViewCreated runs, so the resume and pause checks below skip bus
     * work before then.
     */
    private var reportPresenter: AssetReportController? = null
    override fun getCustomView(): View = binding.root
    override fun getScreenViewName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment has no arguments, and getLong returns 0 when the
        // key is absent.
        val vehicleId = requireArguments().getLong("vehicle_id")
        val reportComponent = AppComponent.instance().vehicleComponent(vehicleId)
        reportComponent.inject(this)
        binding = AssetReportBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_asset_report)
    }

    override fun onPause() {
        super.onPause()
        if (reportPresenter != null) {
            // Unregistering here pairs with registering in onResume, so the controller receives
            // bus events only while the fragment is resumed.
            reportPresenter!!.unregisterBus()
        }
    }

    override fun onResume() {
        super.onResume()
        if (reportPresenter != null) {
            reportPresenter!!.registerBus()
        }
    }

    override fun onContentViewCreated(view: View) {
        super.onContentViewCreated(binding.root)
        reportPresenter = AssetReportController(
            requireArguments().getString("report_type"),
            binding,
            requireActivity().supportFragmentManager, requireArguments().getLong("vehicle_id")
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(vehicleId: Long, reportType: String?): AssetReportFragment {
            val bundle = Bundle()
            val fragment = AssetReportFragment()
            bundle.putLong("vehicle_id", vehicleId)
            bundle.putString("report_type", reportType)
            fragment.arguments = bundle
            return fragment
        }

    }
}
