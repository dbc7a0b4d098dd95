/*
 * newInstance stores the title in the fragment arguments under "title". onCreateView inflates the
 * binding and hands its root to the base sheet through setView. onViewCreated then reads the title
 * back into the header and fills the recycler from the shared view model. onDestroyView drops the
 * binding, so the views are only reachable between those two calls.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.renewsubscription.OrderSubscriptionsAdapter
import app.viewbinding.AddOnsListBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel

/**
 * The subscription codes of one order line under its title. The list comes from the activity's
 * RenewSubscriptionNavGraphViewModel.orderSubscriptions, set before the sheet is shown.
 */
class SubscriptionCodesSheet : BaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; each use goes through ?. so a call
     * outside that span does nothing.
     */
    private var binding: AddOnsListBinding? = null
    private val renewViewModel: RenewSubscriptionNavGraphViewModel by activityViewModels()

    companion object {
        fun newInstance(title: String): SubscriptionCodesSheet = SubscriptionCodesSheet().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    /**
     * 0 names no layout resource; the view comes from the binding inflated in onCreateView.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddOnsListBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerText?.text = arguments?.getString("title")
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            // orEmpty() turns a list that was never set into an empty sheet instead of a failure.
            adapter = OrderSubscriptionsAdapter(renewViewModel.orderSubscriptions.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
