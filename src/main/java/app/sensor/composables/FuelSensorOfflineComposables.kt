package app.sensor.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content shown in the fuel sensor offline rows; lambda2 wraps lambda1 in the app theme.
internal object FuelSensorOfflineComposables {
    /**
     * Compose lambda singleton; the key must stay unique so recomposition matches this group.
     */
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        334533350,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Skips the body when the flags under 0xB equal 2 and the composer allows
                // skipping.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            334533350,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$FuelSensorOfflineBottomSheetAdapterKt.lambda-1.<anonymous> (FuelSensorOfflineBottomSheetAdapter.kt:55)"
                        )
                    }
                    // All five leading parameters are defaulted, as the mask 31 shows.
                    LocoSeparator(null, 0, false, 0, false, composer, 0, 31)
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
     * Outer content for the offline rows, which wraps lambda1 in the app theme.
     */
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1840581226,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Same skip rule as lambda1: nothing changed and skipping is allowed.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1840581226,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$FuelSensorOfflineBottomSheetAdapterKt.lambda-2.<anonymous> (FuelSensorOfflineBottomSheetAdapter.kt:54)"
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
