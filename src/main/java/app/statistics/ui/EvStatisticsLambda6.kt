package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda6 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips when the changed bits report nothing new and the composer permits it.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(1791563066, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-6.<anonymous> (EvStatisticsActivity.kt:88)")
      }
      // Themes evLambda5; mask 6 is passed unchanged like the other wrappers.
      AppTheme(EvStatisticsComposables.evLambda5, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
