package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object FuelStatisticsLambda2 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Unchanged input with a skippable composer skips this wrapper.
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(14163757, changed, -1,
                    "com.ixlevio.sensor.activities.ComposableSingletons\$FuelStatisticsActivityKt.lambda-2.<anonymous> (FuelStatisticsActivity.kt:59)")
            }
            // Themes fuelLambda1; the trace key above must match the one given to c_2.c for
            // fuelLambda2.
            AppTheme(FuelStatisticsComposables.fuelLambda1, composer, 6)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }
}
