package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object FuelStatisticsLambda1 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Skips drawing when the changed bits show no new input and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(-1743974487, changed, -1,
                    "com.ixlevio.sensor.activities.ComposableSingletons\$FuelStatisticsActivityKt.lambda-1.<anonymous> (FuelStatisticsActivity.kt:60)")
            }
            // Unlike the Ev separators, this passes colour 0 and a dimen_10_dp size; the mask 23
            // differs from 29 because a different set of arguments is supplied.
            Separator(null, 0, false, com.ixlevio.R.dimen.dimen_10_dp, false, composer, 0, 23)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }
}
