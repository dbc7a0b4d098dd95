package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object EvStatisticsLambda3 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips drawing when the changed bits show no new input and the composer reports it can skip.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(808136151, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-3.<anonymous> (EvStatisticsActivity.kt:84)")
      }
      // Same grey_05 separator as evLambda1; mask 29 leaves the other arguments at their defaults.
      Separator(null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
