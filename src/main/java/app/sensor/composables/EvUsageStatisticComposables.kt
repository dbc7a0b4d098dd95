package app.sensor.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

// Separator content shown in the usage statistic rows; lambda2 wraps lambda1 in the app theme.
internal object EvUsageStatisticComposables {
    /**
     * Compose lambda singleton; the key must stay unique so recomposition matches this group.
     */
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1748602557,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Bits 0xB equal to 2 mean the parameters are unchanged, so recomposition can be
                // skipped.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1748602557,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EvUsageStatisticAdapterKt.lambda-1.<anonymous> (EvUsageStatisticAdapter.kt:130)"
                        )
                    }
                    // Colour and the third flag are given explicitly; 384 carries change flags for
                    // that boolean, and 25 leaves the rest at defaults.
                    LocoSeparator(null, R.color.grey_05, true, 0, false, composer, 384, 25)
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
     * Outer content for the usage statistic row, which wraps lambda1 in the app theme.
     */
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        765907655,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Same skip rule as lambda1: nothing changed and skipping is allowed.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            765907655,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EvUsageStatisticAdapterKt.lambda-2.<anonymous> (EvUsageStatisticAdapter.kt:129)"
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
