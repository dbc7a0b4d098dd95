package ui.onboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.theme.LocoAppTheme

import com.ixlevio.R

import ui.composeComponents.LocoSeparator

/**
 * Holds fixed composable lambdas for the add-device screen, created once and reused across
 * recompositions.
 */
internal object AddDeviceComposables {

    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1091488239,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Tracing calls are made only while a trace is being recorded, so normal runs skip them.
        if (isTraceInProgress())
            traceEventStart(
                1091488239,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$AddDeviceFragmentKt.lambda-1.<anonymous> (AddDeviceFragment.kt:75)"
            )
        // Draws a grey separator; the trailing argument marks which parameters use their defaults.
        LocoSeparator(
            null,
            R.color.grey_05,
            false,
            0,
            false,
            composer,
            0x0,
            0x1D
        )
        if (isTraceInProgress())
            traceEventEnd()
            }) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1050287125,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress())
            traceEventStart(
                -1050287125,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$AddDeviceFragmentKt.lambda-2.<anonymous> (AddDeviceFragment.kt:74)"
            )
        // Wraps the separator lambda in the app theme so it picks up theme colours.
        LocoAppTheme(
            AddDeviceComposables.lambda1,
            composer,
            0x6
        )
        if (isTraceInProgress())
            traceEventEnd()
            }) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1577814938,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress())
            traceEventStart(
                -1577814938,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$AddDeviceFragmentKt.lambda-3.<anonymous> (AddDeviceFragment.kt:82)"
            )
        LocoSeparator(
            null,
            R.color.grey_05,
            false,
            0,
            false,
            composer,
            0x0,
            0x1D
        )
        if (isTraceInProgress())
            traceEventEnd()
            }) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1760362338,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress())
            traceEventStart(
                1760362338,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$AddDeviceFragmentKt.lambda-4.<anonymous> (AddDeviceFragment.kt:81)"
            )
        // Same as the earlier themed separator, but wrapping the second separator lambda.
        LocoAppTheme(
            AddDeviceComposables.lambda3,
            composer,
            0x6
        )
        if (isTraceInProgress())
            traceEventEnd()
            }) as Function2<Composer, Int, Unit>
}
