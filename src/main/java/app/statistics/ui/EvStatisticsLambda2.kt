package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda2 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Same skip rule as the separator bodies: unchanged input plus a skippable composer means
    // nothing is redrawn.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      // The key passed here matches the one given to c_2.c for evLambda2.
      if (l_2.O()) {
        l_2.Z(1714248370, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-2.<anonymous> (EvStatisticsActivity.kt:78)")
      }
      // Wraps evLambda1 in AppTheme; 6 is the changed mask forwarded for the content and composer.
      AppTheme(EvStatisticsComposables.evLambda1, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
