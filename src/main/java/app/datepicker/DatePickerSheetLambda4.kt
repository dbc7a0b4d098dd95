package app.datepicker

import a0.j_2
import a0.l_2
import app.theme.LocoAppTheme
import kotlin.jvm.internal.Lambda

/**
 * Wraps the loading preview in LocoAppTheme; the adapter uses this for selected custom range rows.
 */
internal object DatePickerSheetLambda4 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Skipping happens only when the changed bits equal 2 and u() permits it.
        if ((p2 and 11 != 2) || !p1.u()) {
            if (l_2.O()) {
                l_2.Z(
                    -1770514517,
                    p2,
                    -1,
                    "com.ixlevio.common.widget.date_time_picker.bottomSheet.ComposableSingletons\$DatePickerBottomSheetAdapterKt.lambda-4.<anonymous> (DatePickerBottomSheetAdapter.kt:145)"
                )
            }
            // Depends on sheetPreviewLoading being initialised in DatePickerComposables.
            LocoAppTheme(DatePickerComposables.sheetPreviewLoading, p1, 6)
            if (l_2.O()) {
                l_2.Y()
            }
        } else {
            p1.A()
        }
    }
}
