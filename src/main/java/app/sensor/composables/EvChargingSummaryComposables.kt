package app.sensor.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

// Separator content shown in the charging history rows; lambda2 wraps lambda1 in the app theme.
internal object EvChargingSummaryComposables {
    /**
     * Compose lambda singleton; the key must stay unique so recomposition matches this group.
     */
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1303155276,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Skips the body when the flags under 0xB equal 2, meaning nothing changed, and
                // the composer allows skipping.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1303155276,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EvChargingSummaryAdapterKt.lambda-1.<anonymous> (EvChargingSummaryAdapter.kt:101)"
                        )
                    }
                    // Only the colour is given (grey_05); 29 leaves every other leading parameter
                    // at its default.
                    LocoSeparator(null, R.color.grey_05, false, 0, false, composer, 0, 29)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Outer content for the charging history row, which wraps lambda1 in the app theme.
     */
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -898874824,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Same skip rule as lambda1: nothing changed and skipping is allowed.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -898874824,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EvChargingSummaryAdapterKt.lambda-2.<anonymous> (EvChargingSummaryAdapter.kt:100)"
                        )
                    }
                    // 6 marks the static lambda1 argument as stable for change tracking.
                    LocoAppTheme(lambda1, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}
