/*
 * Multi-select model with a nullable title that adapter rows display.
 */
package bottomsheet

import app.base.BaseMultiSelectDataModel

abstract class SelectableItem : BaseMultiSelectDataModel() {
    abstract val title: String?
}
