/*
 * Bottom sheet that lists add-on details in a vertical RecyclerView. The caller must hand over the
 * list with setAddOnItems before the view is built, because setupRecycler gives it to the adapter
 * only once, in onViewCreated. The view binding exists from onCreateView until onDestroyView.
 */
package app.subscription.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.renewsubscription.AddOnDetailsAdapter
import app.viewbinding.AddOnsListBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.ItemAddOnDetails
import bottomsheet.BaseBottomSheetFragment

class AddOnDetailsSheet : BaseBottomSheetFragment() {

    private var binding: AddOnsListBinding? = null

    /**
     * The list is kept only in this field and not in the arguments, so a recreated sheet gives its
     * adapter null.
     */
    private var addOnItems: List<ItemAddOnDetails>? = null

    companion object {
        fun createInstance(): AddOnDetailsSheet = AddOnDetailsSheet()
    }

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AddOnsListBinding.inflate(inflater)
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
        setupRecycler()
    }

    /**
     * Calls made after onViewCreated do not reach the adapter that already exists.
     */
    fun setAddOnItems(list: List<ItemAddOnDetails>) {
        addOnItems = list
    }

    private fun setupRecycler() {
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            val addOnAdapter = AddOnDetailsAdapter()
            addOnAdapter.setData(addOnItems)
            adapter = addOnAdapter
        }
    }
}
