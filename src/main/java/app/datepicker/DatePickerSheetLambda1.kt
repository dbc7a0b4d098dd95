package app.datepicker

import a0.j_2
import a0.l_2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.LocoSeparator

/**
 * Draws a single LocoSeparator with default arguments.
 */
internal object DatePickerSheetLambda1 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Skips work and calls A() only when the changed bits equal 2 and u() reports skipping is
        // allowed.
        if ((p2 and 11 != 2) || !p1.u()) {
            // Trace start and end calls run only when O() is true and must stay paired.
            if (l_2.O()) {
                l_2.Z(
                    -920870779,
                    p2,
                    -1,
                    "com.ixlevio.common.widget.date_time_picker.bottomSheet.ComposableSingletons\$DatePickerBottomSheetAdapterKt.lambda-1.<anonymous> (DatePickerBottomSheetAdapter.kt:133)"
                )
            }
            LocoSeparator(null, 0, false, 0, false, p1, 0, 31)
            if (l_2.O()) {
                l_2.Y()
            }
        } else {
            p1.A()
        }
    }
}
