package app.battery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Holds composable lambdas created once, so every recomposition reuses the same instances rather
 * than allocating new ones.
 */
internal object ComposableSingletons {
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            298558534,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace events are emitted only while a trace is running, and each start
                        // is paired with the end below.
                        traceEventStart(
                                298558534,
                                changed,
                                -1,
                                "com.ixlevio.vehicle1.bottomSheets.ComposableSingletons\$ManageBatteryChargingBottomSheetKt.lambda-1.<anonymous> (ManageBatteryChargingBottomSheet.kt:56)"
                        )
                    }

                    // line separator
                    LocoSeparator(modifier = null, com.ixlevio.R.color.grey_05, false, 0, false, composer, 0, 29)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
    ) as Function2<Composer, Int, Unit>
    /**
     * Wraps lambda1 in LocoAppTheme, so the separator always draws inside the app theme.
     */
    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1053046974,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                                -1053046974,
                                changed,
                                -1,
                                "com.ixlevio.vehicle1.bottomSheets.ComposableSingletons\$ManageBatteryChargingBottomSheetKt.lambda-2.<anonymous> (ManageBatteryChargingBottomSheet.kt:55)"
                        )
                    }

                    // lambda1 must already be initialised here; it is declared first in this
                    // object.
                    LocoAppTheme(ComposableSingletons.lambda1, composer, 6)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
    ) as Function2<Composer, Int, Unit>
}
