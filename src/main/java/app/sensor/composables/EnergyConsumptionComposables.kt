package app.sensor.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content shown in the energy consumption rows; lambda2 wraps lambda1 in the app theme.
internal object EnergyConsumptionComposables {
    /**
     * Compose lambda singleton; the key passed here must stay stable and unique so the runtime can
     * match this group across recompositions.
     */
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2000172793,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // Bits 0xB of the change flags equal 2 only when nothing changed, so the body is
                // skipped if the composer also allows skipping.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // Tracing runs only while a trace is active; the string names the source
                        // of this lambda.
                        traceEventStart(
                            -2000172793,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EnergyConsumptionAdapterKt.lambda-1.<anonymous> (EnergyConsumptionAdapter.kt:53)"
                        )
                    }
                    // The default arguments are used; the final 31 marks all five leading
                    // parameters as defaults.
                    LocoSeparator(null, 0, false, 0, false, composer, 0, 31)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Outer content set on the ComposeView, which applies the app theme around lambda1.
     */
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -33715061,
        false,
        object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                if ((i and 0xB) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -33715061,
                            i,
                            -1,
                            "com.ixlevio.sensor.adapter.ComposableSingletons\$EnergyConsumptionAdapterKt.lambda-2.<anonymous> (EnergyConsumptionAdapter.kt:52)"
                        )
                    }
                    // The value 6 passes stable change flags for the static lambda1 argument.
                    LocoAppTheme(
                        lambda1,
                        composer,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
}
