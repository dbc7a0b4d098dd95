package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda12 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips this wrapper when nothing changed and the composer allows it.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(-1666418985, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-12.<anonymous> (EvStatisticsActivity.kt:103)")
      }
      // Themes evLambda11, so evLambda11 must be declared before evLambda12.
      AppTheme(EvStatisticsComposables.evLambda11, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
