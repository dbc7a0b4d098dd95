package app.datepicker

import a0.j_2
import a0.l_2
import app.theme.LocoAppTheme
import kotlin.jvm.internal.Lambda

/**
 * Wraps the empty preview in LocoAppTheme; the adapter uses this for ordinary rows.
 */
internal object DatePickerSheetLambda2 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Recomposes unless the changed flags equal 2 and u() allows skipping, in which case A()
        // is called.
        if ((p2 and 11 != 2) || !p1.u()) {
            if (l_2.O()) {
                l_2.Z(
                    1561326721,
                    p2,
                    -1,
                    "com.ixlevio.common.widget.date_time_picker.bottomSheet.ComposableSingletons\$DatePickerBottomSheetAdapterKt.lambda-2.<anonymous> (DatePickerBottomSheetAdapter.kt:132)"
                )
            }
            // Refers to sheetPreviewEmpty, so that property must be initialised before this runs.
            LocoAppTheme(DatePickerComposables.sheetPreviewEmpty, p1, 6)
            if (l_2.O()) {
                l_2.Y()
            }
        } else {
            p1.A()
        }
    }
}
