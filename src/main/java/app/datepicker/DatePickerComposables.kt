package app.datepicker

import androidx.compose.runtime.Composable

/**
 * Holds the four composable lambdas as shared singletons so each is created once and reused by
 * every view holder.
 */
object DatePickerComposables {

    /** A single LocoSeparator with default arguments. */
    internal val sheetPreviewEmpty: @Composable () -> Unit = { DatePickerSheetLambda1() }

    /** The empty preview inside LocoAppTheme; the adapter uses this for ordinary rows. */
    internal val sheetPreviewWithData: @Composable () -> Unit = { DatePickerSheetLambda2() }

    /** The same default LocoSeparator as sheetPreviewEmpty, kept as its own instance. */
    internal val sheetPreviewLoading: @Composable () -> Unit = { DatePickerSheetLambda3() }

    /** The loading preview inside LocoAppTheme; the adapter uses this for selected custom range rows. */
    internal val sheetPreviewError: @Composable () -> Unit = { DatePickerSheetLambda4() }
}
