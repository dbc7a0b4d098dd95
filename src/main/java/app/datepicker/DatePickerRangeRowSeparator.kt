package app.datepicker

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

/**
 * Draws the same default LocoSeparator as DatePickerRowSeparator, keyed separately.
 */
@Composable
internal fun DatePickerRangeRowSeparator() {
    LocoSeparator()
}
