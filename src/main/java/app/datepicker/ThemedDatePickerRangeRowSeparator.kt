package app.datepicker

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme

/**
 * Wraps the range row separator in LocoAppTheme; the adapter uses this for selected custom range rows.
 */
@Composable
internal fun ThemedDatePickerRangeRowSeparator() {
    LocoAppTheme(DatePickerComposables.rangeRowSeparator)
}
