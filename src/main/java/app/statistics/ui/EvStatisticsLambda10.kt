package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda10 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips when the input is unchanged and skipping is allowed.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(917897464, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-10.<anonymous> (EvStatisticsActivity.kt:98)")
      }
      // Themes evLambda9; mask 6 is forwarded like the other wrappers.
      AppTheme(EvStatisticsComposables.evLambda9, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
