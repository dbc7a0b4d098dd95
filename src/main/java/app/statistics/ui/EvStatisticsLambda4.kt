package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda4 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips when the input is unchanged and the composer allows skipping.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(80912219, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-4.<anonymous> (EvStatisticsActivity.kt:83)")
      }
      // Themes evLambda3, so evLambda3 must already be set when this runs.
      AppTheme(EvStatisticsComposables.evLambda3, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
