package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object EvStatisticsLambda5 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // No new input and a skippable composer means the separator is not redrawn.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(-1776180298, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-5.<anonymous> (EvStatisticsActivity.kt:89)")
      }
      // Grey_05 separator with default mask 29, identical to the other Ev separator bodies.
      Separator(null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
