package app.statistics.ui

import a0.j_2
import a0.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.composeComponents.Separator

internal object EvStatisticsLambda1 : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
  public override fun invoke(composer: j_2, changed: Int) {
    // Skips the body when the changed bits report nothing new and the composer allows skipping;
    // composer.A() is called in place of drawing.
    if ((changed and 0xb) == 2 && composer.u()) {
      composer.A()
    } else {
      // Trace start and end run only when l_2.O() is true; the end call must stay paired with the
      // start.
      if (l_2.O()) {
        l_2.Z(34560046, changed, -1,
            "com.ixlevio.sensor.activities.ComposableSingletons\$EvStatisticsActivityKt.lambda-1.<anonymous> (EvStatisticsActivity.kt:79)")
      }
      // Draws one separator in grey_05; 29 is the bitmask for which defaulted arguments keep their
      // defaults.
      Separator(null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
      if (l_2.O()) {
        l_2.Y()
      }
    }
  }
}
