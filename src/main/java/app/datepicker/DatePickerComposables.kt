package app.datepicker

import a0.j_2
import h0.c_2

/**
 * Holds the four composable lambdas as shared singletons so each is created once and reused by
 * every view holder.
 */
object DatePickerComposables {

    /**
     * Each key passed to c_2.c matches the key the wrapped lambda reports to l_2.Z.
     */
    internal val sheetPreviewEmpty = c_2.c(
        -920870779,
        false,
        DatePickerSheetLambda1
    ) as (j_2, Int) -> Unit

    internal val sheetPreviewWithData = c_2.c(
        1561326721,
        false,
        DatePickerSheetLambda2
    ) as (j_2, Int) -> Unit

    internal val sheetPreviewLoading = c_2.c(
        -799707985,
        false,
        DatePickerSheetLambda3
    ) as (j_2, Int) -> Unit

    internal val sheetPreviewError = c_2.c(
        -1770514517,
        false,
        DatePickerSheetLambda4
    ) as (j_2, Int) -> Unit
}
