package bottomsheet

import app.base.BaseMultiSelectSupportDataModel

/**
 * Subclasses supply the text shown as each row's title in LocoMultiSelectAdapter.
 */
abstract class SelectableItem : BaseMultiSelectSupportDataModel() {
    abstract val title: String
}
