/*
 * Builds the document filter tabs, one per category the user may see. The subtitle of each tab is
 * the size of that category's document list from DocumentDataManager. Tabs always come in a fixed
 * order with fixed ids: vehicle 1, driver 2, consignor 3, user 4, other 5. These are the ids
 * ActionableTabAdapter reports on selection. Because the function suspends, it must be called from
 * a coroutine.
 */
package app.documents2

import app.access.PermissionsManager
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import documents.DocumentDataManager
import extensions.getString

object DocumentFilterUIProvider {

    suspend fun getFilterUiItems(): ArrayList<ActionableTab> {
        val items = arrayListOf<ActionableTab>()
        // The vehicle tab is added only when VehicleListFragment.shouldShowVehicles() returns
        // true.
        if (VehicleListFragment.shouldShowVehicles()) {
            val name = items.getString(R.string.vehicle)
            val documents = DocumentDataManager.getInstance().getVehicleDocuments()
            // The subtitle is the document count as text; for example, 3 vehicle documents give
            // "3".
            items.add(
                createFilterTab(
                    1,
                    name,
                    documents.size.toString(),
                    R.color.black_alpha_54
                )
            )
        }

        // If the permission object is null, or isReadable is null or false, no driver tab is
        // added; the consignor and user checks below follow the same rule.
        PermissionsManager.driversPermissions?.let {
            if (it.isReadable == true) {
                val name = items.getString(R.string.driver)
                val documents = DocumentDataManager.getInstance().getDriverDocuments()
                items.add(
                    createFilterTab(
                        2,
                        name,
                        documents.size.toString(),
                        R.color.black_alpha_54
                    )
                )
            }
        }


        PermissionsManager.consignersPermissions?.let {
            if (it.isReadable == true) {

                val name = items.getString(R.string.consignor)
                val documents = DocumentDataManager.getInstance().getConsignerDocuments()
                items.add(
                    createFilterTab(
                        3,
                        name,
                        documents.size.toString(),
                        R.color.black_alpha_54
                    )
                )

            }
        }


        PermissionsManager.usersPermissions?.let {
            if (it.isReadable == true) {
                val name = items.getString(R.string.user)
                val documents = DocumentDataManager.getInstance().getUserDocuments()
                items.add(
                    createFilterTab(
                        4,
                        name,
                        documents.size.toString(),
                        R.color.black_alpha_54
                    )
                )
            }
        }

        // The "other" tab has no condition, so the returned list always has at least one item.
        val name = items.getString(R.string.other)
        val documents = DocumentDataManager.getInstance().getOtherDocuments()
        items.add(
            createFilterTab(
                5,
                name,
                documents.size.toString(),
                R.color.black_alpha_54
            )
        )

        return items
    }

    /**
     * Every filter tab gets type 1, so the type cannot tell filter tabs apart; the id does.
     */
    private fun createFilterTab(
        id: Int,
        name: String?,
        subTitle: String?,
        color: Int
    ): ActionableTab {
        return ActionableTab()
            .apply {
                this.id = id
                this.name = name
                this.type = 1
                this.subTitle = subTitle
                this.color = color
            }
    }
}
