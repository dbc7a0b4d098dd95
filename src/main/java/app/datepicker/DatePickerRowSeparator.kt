/*
 * Draws one LocoSeparator with its default arguments.
 */
package app.datepicker

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

@Composable
internal fun DatePickerRowSeparator() {
    LocoSeparator()
}
