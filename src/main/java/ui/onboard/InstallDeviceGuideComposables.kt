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
 * Holds fixed composable lambdas for the install guide screen, created once and reused.
 */
internal object InstallDeviceGuideComposables {

    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -193277231,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress())
            traceEventStart(
                -193277231,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$InstallDeviceGuideFragmentKt.lambda-1.<anonymous> (InstallDeviceGuideFragment.kt:57)"
            )
        // Draws a grey separator with its remaining parameters left at their defaults.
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
        1832868693,
        false,
        { composer: Composer, nKey: Int ->
        if ((nKey and 0xB)==0x2&&composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress())
            traceEventStart(
                1832868693,
                nKey,
                -1,
                "com.ixlevio.syleTia.fragment.ComposableSingletons\$InstallDeviceGuideFragmentKt.lambda-2.<anonymous> (InstallDeviceGuideFragment.kt:56)"
            )
        // Wraps the separator lambda in the app theme.
        LocoAppTheme(
            InstallDeviceGuideComposables.lambda1,
            composer,
            0x6
        )
        if (isTraceInProgress())
            traceEventEnd()
            }) as Function2<Composer, Int, Unit>
}
