package app.datepicker

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme

/**
 * Wraps the row separator in LocoAppTheme; the adapter uses this for ordinary rows.
 */
@Composable
internal fun ThemedDatePickerRowSeparator() {
    LocoAppTheme(DatePickerComposables.rowSeparator)
}
