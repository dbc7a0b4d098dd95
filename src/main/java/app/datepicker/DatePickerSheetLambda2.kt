package app.datepicker

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme

/**
 * Wraps the empty preview in LocoAppTheme; the adapter uses this for ordinary rows.
 */
@Composable
internal fun DatePickerSheetLambda2() {
    LocoAppTheme(DatePickerComposables.sheetPreviewEmpty)
}
