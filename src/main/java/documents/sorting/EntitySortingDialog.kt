/*
 * A sorting dialog whose options depend on an "entity_type" argument and whose preselected row
 * comes from "selected_position". Picking a row passes its index to the parent fragment, when that
 * fragment implements DismissListener, and closes the dialog.
 */
package documents.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.documents.SortOptionAdapter
import app.listeners.DismissListener
import app.ui.dialog2.BaseDialogFragment
import app.viewbinding.DialogSortingBinding
import com.ixlevio.R

/** Dialog fragment providing sorting options.*/
class EntitySortingDialog : BaseDialogFragment() {

    /**
     * Returns 0 because the content comes from createContentView instead of a layout resource.
     */
    override fun getLayoutResId(): Int = 0

    override fun isDialogCancelable(): Boolean = true

    override fun isFullscreen(): Boolean = false

    override fun createContentView(): View = binding.root

    lateinit var binding: DialogSortingBinding

    /**
     * The binding is set before super.onCreate, so createContentView can return binding.root
     * whenever the base class asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogSortingBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The list is filled before the base class builds the view from the binding.
        setupList()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        fun newInstance(entityType: String, position: Int): EntitySortingDialog {
            val list = EntitySortingDialog()
            val bundle = Bundle()
            bundle.putString("entity_type", entityType)
            bundle.putInt("selected_position", position)
            list.arguments = bundle
            return list
        }
    }

    /** Function to get list of sorting strings according to entity type.*/
    private fun sortOptions(): List<String> {
        // The returned order defines the indices sent back on selection. For example, "others" has
        // only two rows, so only 0 or 1 can come back.
        val entityType = requireArguments().getString("entity_type")
        val options = entityType?.let {
            when(it) {
                "user" -> listOf(
                    getString(R.string.last_modified),
                    getString(R.string.expiring_date),
                    getString(R.string.user_name)
                )
                "company" -> listOf(
                    getString(R.string.last_modified),
                    getString(R.string.expiring_date),
                    getString(R.string.consigner_name)
                )
                "driver" -> listOf(
                    getString(R.string.last_modified),
                    getString(R.string.expiring_date),
                    getString(R.string.driver_name)
                )
                "others" -> listOf(
                    getString(R.string.last_modified),
                    getString(R.string.expiring_date)
                )
                "vehicle" -> listOf(
                    getString(R.string.last_modified),
                    getString(R.string.expiring_date),
                    getString(R.string.vehicle_number)
                )
                else -> null
            }
        }
        // A missing or unknown entity type gets the same three options as "vehicle".
        return if (options != null) options else listOf(
            getString(R.string.last_modified),
            getString(R.string.expiring_date),
            getString(R.string.vehicle_number)
        )
    }

    /** Function to setup list ui and sort callback.*/
    private fun setupList() {
        binding.titleText.run { text = getString(R.string.sort_by_text) }
        val position = requireArguments().getInt("selected_position")
        // requireParentFragment throws when this dialog is shown directly by an activity instead
        // of from a fragment.
        val onSortSelection: (Int) -> Unit = {
            (requireParentFragment() as? DismissListener)?.run { onDismissed(it) }
            dismiss()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = SortOptionAdapter(sortOptions(), position, onSortSelection)
        }
    }
}
