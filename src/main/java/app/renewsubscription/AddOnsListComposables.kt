package app.renewsubscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ListSeparator
import theme.AppTheme

// Separator content for the add-ons list items: a plain separator and the same separator inside the app theme.
object AddOnsListComposables {
    /**
     * Wraps the lambda so Compose can track it as a restartable group; the key must stay equal to
     * the one passed to traceEventStart in the lambda body.
     */
    @Suppress("UNCHECKED_CAST")
    val addOnsComposable1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1646005251,
        false,
        AddOnsListLambda1
    ) as Function2<Composer, Int, Unit>

    /**
     * The themed variant; its body reads addOnsComposable1, so that property must be initialised
     * first, which declaration order here ensures.
     */
    @Suppress("UNCHECKED_CAST")
    val addOnsComposable2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        915056513,
        false,
        AddOnsListLambda2
    ) as Function2<Composer, Int, Unit>


    /**
     * Draws one list separator with every default parameter in effect.
     */
    private object AddOnsListLambda1 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1646005251,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$AddOnsListBottomSheetAdapterKt.lambda-1.<anonymous> (AddOnsListBottomSheetAdapter.kt:57)"
                    );
                }
                // A default mask of 31 marks the first five arguments as defaults, so the passed
                // null, zeros and falses are placeholders.
                ListSeparator(null, 0, false, 0, false, composer, 0, 31)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }

    private object AddOnsListLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Bits 0xb of changed equal 2 only when nothing changed, so recomposition can be
            // skipped safely.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        915056513,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$AddOnsListBottomSheetAdapterKt.lambda-2.<anonymous> (AddOnsListBottomSheetAdapter.kt:56)"
                    );
                }
                // A changed value of 6 tells AppTheme its content argument is static and will
                // never change.
                AppTheme(addOnsComposable1, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }
}
