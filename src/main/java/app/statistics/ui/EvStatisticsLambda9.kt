package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object EvStatisticsLambda9 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Redraw is skipped when nothing changed and the composer allows skipping.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      if (l_2.O()) {
        l_2.Z(1645121396, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-9.<anonymous> (EvStatisticsActivity.kt:99)")
      }
      // Grey_05 separator using default mask 29, as in the other Ev bodies.
      Separator(null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
