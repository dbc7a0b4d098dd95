package app.datepicker

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Holds the four composable lambdas as shared singletons so each is created once and reused by
 * every view holder.
 */
object DatePickerComposables {

    /** A single LocoSeparator with default arguments. */
    internal val sheetPreviewEmpty: @Composable () -> Unit = { LocoSeparator() }

    /** The empty preview inside LocoAppTheme; the adapter uses this for ordinary rows. */
    internal val sheetPreviewWithData: @Composable () -> Unit = { LocoAppTheme(sheetPreviewEmpty) }

    /** The same default LocoSeparator as sheetPreviewEmpty, kept as its own instance. */
    internal val sheetPreviewLoading: @Composable () -> Unit = { LocoSeparator() }

    /** The loading preview inside LocoAppTheme; the adapter uses this for selected custom range rows. */
    internal val sheetPreviewError: @Composable () -> Unit = { LocoAppTheme(sheetPreviewLoading) }
}
