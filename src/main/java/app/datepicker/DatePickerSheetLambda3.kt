package app.datepicker

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

/**
 * Draws the same default LocoSeparator as DatePickerSheetLambda1, keyed separately.
 */
@Composable
internal fun DatePickerSheetLambda3() {
    LocoSeparator()
}
