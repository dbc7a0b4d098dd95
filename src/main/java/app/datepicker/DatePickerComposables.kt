package app.datepicker

import androidx.compose.runtime.Composable

/**
 * Holds the four composable lambdas as shared singletons so each is created once and reused by
 * every view holder.
 */
object DatePickerComposables {

    /** A single LocoSeparator with default arguments. */
    internal val rowSeparator: @Composable () -> Unit = { DatePickerRowSeparator() }

    /** rowSeparator inside LocoAppTheme; the adapter uses this for ordinary rows. */
    internal val themedRowSeparator: @Composable () -> Unit = { ThemedDatePickerRowSeparator() }

    /** The same default LocoSeparator as rowSeparator, kept as its own instance. */
    internal val rangeRowSeparator: @Composable () -> Unit = { DatePickerRangeRowSeparator() }

    /** rangeRowSeparator inside LocoAppTheme; the adapter uses this for selected custom range rows. */
    internal val themedRangeRowSeparator: @Composable () -> Unit = { ThemedDatePickerRangeRowSeparator() }
}
