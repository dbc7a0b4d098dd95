/*
 * Shows a sheet that lists document categories to add, in a three-column grid, with a floating
 * button and a sticky button. Which button shows depends on DocumentListFragment's three-state
 * empty flag and on document write permission. The category list is built in onViewCreated.
 * Vehicle documents appear when enabled. Driver, consigner and user documents appear when their
 * permissions are writable, and "others" is always last. Picking a category re-runs the button
 * logic through setActionButtonsVisible and updateFabVisibility.
 */
package documents.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.access.PermissionsManager
import app.base.BaseFragment
import app.documents.CategoryDocumentAdapter
import app.viewbinding.AddDocumentSheetBinding
import utils.ViewUtils
import com.ixlevio.R
import com.ixlevio.documents.models.CategoryDocumentModel
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment

class AddDocumentSheetFragment : BaseFragment() {
    private var binding: AddDocumentSheetBinding? = null

    /**
     * Provides layout resource id.
     */
    override fun getLayoutId(): Int {
        // The view is inflated in onCreateView through the binding, not from this id.
        return 0
    }

    /**
     * Sets all views.
     */
    override fun setupViews() {
    }

    /**
     * Provides screen name.
     * @return [String].
     */
    override fun getScreenViewName(): String {
        return "Add Document Sheet Fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddDocumentSheetBinding.inflate(inflater)
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is gone. Every later access goes through ?. and so does
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionButtonsVisible(true)

        binding?.fab?.setOnClickListener {
            revealFab(view = it)
        }

        binding?.stickyButton?.setOnClickListener {
            onDismissClicked(view = it)
        }

        // With every check passing, the list is vehicle, driver, company, user, others: five
        // entries, which fill two grid rows of three.
        val categoryItems = ArrayList<CategoryDocumentModel>()
        if (VehicleListFragment.isVehicleDocumentsEnabled()) {
            val vehicleDocument = getString(R.string.vehicle_document)
            categoryItems.add(CategoryDocumentModel(vehicleDocument,
                    R.drawable.ic_vehicle_document, "vehicle"))
        }
        // A null permission object counts as not writable, because only an exact true passes.
        if (PermissionsManager.driversPermissions?.isWritable == true) {
            val driverDocument = getString(R.string.driver_document)
            categoryItems.add(CategoryDocumentModel(driverDocument, R.drawable.ic_driver_document,
                    "driver"))
        }
        if (PermissionsManager.consignersPermissions?.isWritable == true) {
            val consignerDocument = getString(R.string.consigner_document)
            categoryItems.add(CategoryDocumentModel(consignerDocument, R.drawable.ic_consigner_document,
                    "company"))
        }
        if (PermissionsManager.usersPermissions?.isWritable == true) {
            val userDocument = getString(R.string.user_document)
            categoryItems.add(CategoryDocumentModel(userDocument, R.drawable.ic_users_document,
                    "user"))
        }
        val otherDocument = getString(R.string.other_document)
        categoryItems.add(CategoryDocumentModel(otherDocument, R.drawable.ic_other_document,
                "others"))

        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        // Each category pick refreshes button visibility, then lets updateFabVisibility show the
        // reveal layout or collapse the fab.
        binding?.recyclerView?.adapter =
            CategoryDocumentAdapter(categoryItems) {
                setActionButtonsVisible(true)
                updateFabVisibility()
            }


    }

    private fun revealFab(view: View) {
        binding?.fab?.setExpanded(true)
    }

    private fun onDismissClicked(view: View) {
        // Hides the reveal layout first, then hides both action buttons through the false branch
        // of setActionButtonsVisible.
        binding?.revealLayout?.let { revealLayout -> ViewUtils.hideReveal(revealLayout) }
        setActionButtonsVisible(false)
    }


    fun updateFabVisibility(){
        // A true flag shows the reveal layout and refreshes the buttons. False and null both fall
        // to the else branch, which only collapses the fab when it is expanded.
        if (DocumentListFragment.getEmptyStateFlag() == true) {
            binding?.revealLayout?.let { ViewUtils.showReveal(it) }
            setActionButtonsVisible(true)
        } else {
            if (binding?.fab?.isExpanded() == true) {
                binding?.fab?.setExpanded(false)
            }
        }
    }


    fun setActionButtonsVisible(visible: Boolean) {
        // Both buttons are hidden unless all three hold: visible is true, the flag is non-null,
        // and document permission is writable.
        if (
            visible && DocumentListFragment.getEmptyStateFlag() != null && PermissionsManager.documentsPermissions?.isWritable == true
        ) {
            // The sticky button gets true only when the flag is true, and the fab only when it is
            // false. For example, flag false with write access passes true for the fab and false
            // for the sticky button.
            binding?.stickyButton?.let {
                ViewUtils.setVisibleAnimated(
                    it, DocumentListFragment.getEmptyStateFlag() == true
                )
            }
            binding?.fab?.let {
                ViewUtils.setVisibleAnimated(
                    it, DocumentListFragment.getEmptyStateFlag() == false
                )
            }
        } else {
            binding?.fab?.let { ViewUtils.hide(it) }
            binding?.stickyButton?.let { ViewUtils.hide(it) }
        }
    }

    companion object {
        fun newInstance() = AddDocumentSheetFragment()
    }
}
