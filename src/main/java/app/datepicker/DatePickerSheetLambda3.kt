package app.datepicker

import a0.j_2
import a0.l_2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.LocoSeparator

/**
 * Draws the same default LocoSeparator as DatePickerSheetLambda1, keyed separately.
 */
internal object DatePickerSheetLambda3 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Same skip rule as the other lambdas: A() only when changed bits equal 2 and u() is true.
        if ((p2 and 11 != 2) || !p1.u()) {
            if (l_2.O()) {
                l_2.Z(
                    -799707985,
                    p2,
                    -1,
                    "com.ixlevio.common.widget.date_time_picker.bottomSheet.ComposableSingletons\$DatePickerBottomSheetAdapterKt.lambda-3.<anonymous> (DatePickerBottomSheetAdapter.kt:146)"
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
