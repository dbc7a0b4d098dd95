package solsaRel.bottomSheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object AlertSheetComposables {
    /**
     * The integer keys match the ones passed to traceEventStart below; changing one without the
     * other splits their trace entries.
     */
    val sheetComposable = composableLambdaInstance(734242682, false, SheetComposable) as Function2<Composer, Int, Unit>
    val buttonComposable = composableLambdaInstance(-1076981258, false, ButtonComposable) as Function2<Composer, Int, Unit>

    /**
     * Renders the theme with buttonComposable as its content; takes no inputs of its own.
     */
    object SheetComposable : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip recomposition when the inputs are unchanged
            if ((changed and 0x0000000B) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(734242682, changed, -1, "com.ixlevio.solsaRel.bottomSheet.ComposableSingletons\$AlertDetailBottomSheetKt.lambda-2.<anonymous> (AlertDetailBottomSheet.kt:85)")
                }
                // The 6 passed as changed tells the theme its content lambda is static.
                LocoAppTheme(buttonComposable, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    }

    /**
     * Draws a single separator in grey_05; the leading nulls, false and 0 take defaults as marked
     * by the mask 29.
     */
    object ButtonComposable : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip recomposition when the inputs are unchanged
            if ((changed and 0x0000000B) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1076981258,
                        changed,
                        -1,
                        "com.ixlevio.solsaRel.bottomSheet.ComposableSingletons\$AlertDetailBottomSheetKt.lambda-1.<anonymous> (AlertDetailBottomSheet.kt:86)"
                    )
                }
                // 29 is binary 11101: parameters 0, 2, 3 and 4 use their defaults, and only the
                // colour is passed in.
                LocoSeparator(null, R.color.grey_05, false, 0, false, composer, 0, 29)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

        }

    }
}
