package app.statistics.ui

import a0.j_2
import a0.l_2
import app.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object EvStatisticsLambda8 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Unchanged input with a skippable composer skips this wrapper.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(-792753383, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-8.<anonymous> (EvStatisticsActivity.kt:93)")
      }
      // Themes evLambda7, which must be initialised earlier in the holder object.
      AppTheme(EvStatisticsComposables.evLambda7, composer, 6)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
