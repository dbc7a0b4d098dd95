package app.datepicker

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme

/**
 * Wraps the loading preview in LocoAppTheme; the adapter uses this for selected custom range rows.
 */
@Composable
internal fun DatePickerSheetLambda4() {
    LocoAppTheme(DatePickerComposables.sheetPreviewLoading)
}
