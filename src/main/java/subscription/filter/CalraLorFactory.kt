/*
 * Turns filter label keys into tabs: first an All tab with id -1, then one tab per label with its
 * list position as id. Every tab is of type 1, and each label tab is named by translating its key
 * through StaticTranslationUtil with the given translations.
 */
package subscription.filter

import app.messages.StaticTranslationUtil
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import extensions.getString

object CalraLorFactory {

    private fun createAllTab(): ActionableTab {
        return ActionableTab().apply {
            // -1 cannot clash with the label tabs' ids, which start at 0.
            id = -1
            name = getString(R.string.all_text)
            type = 1
        }
    }

    private fun createTabs(
        list: List<String>,
        staticTranslationApiResponse: StaticTranslationApiResponse?
    ): ArrayList<ActionableTab> = ArrayList<ActionableTab>().apply {
        list.forEachIndexed { index, item ->
            val customTab = ActionableTab().apply {
                // Ids follow the input order, so the label at input position 0 gets id 0 but sits
                // at position 1 in the final list, after All.
                id = index
                type = 1
                name = StaticTranslationUtil
                    .getTranslatedLabel(item, staticTranslationApiResponse)
            }
            add(customTab)
        }
    }

    /**
     * Builds the tabs list: the "All" tab first, then one tab per filter.
     * @param filterList is a list of the filter items.
     * @return ArrayList<ActionableTab>
     */
    fun buildTabs(
        filterList: List<String>,
        staticTranslationApiResponse: StaticTranslationApiResponse?
    ): ArrayList<ActionableTab> {
        return arrayListOf<ActionableTab>().apply {
            add(createAllTab())
            // An empty filter list yields a list holding only the All tab.
            addAll(createTabs(filterList, staticTranslationApiResponse))
        }
    }
}
