package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object EvStatisticsLambda11 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Unchanged input plus a skippable composer means no redraw.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(-939195053, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-11.<anonymous> (EvStatisticsActivity.kt:104)")
      }
      // Last Ev separator in grey_05 with default mask 29.
      Separator(null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
