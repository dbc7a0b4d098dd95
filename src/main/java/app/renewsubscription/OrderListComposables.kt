package app.renewsubscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ListSeparator
import theme.AppTheme

// Separator content for the order list items: a plain separator and the same separator inside the app theme.
object OrderListComposables {
    /**
     * The key given here must match the one traced inside OrderListLambda1 so the trace entries
     * pair up.
     */
    @Suppress("UNCHECKED_CAST")
    val orderListComposable1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1555920900,
        false,
        OrderListLambda1
    ) as Function2<Composer, Int, Unit>

    /**
     * Depends on orderListComposable1 already being set, which holds because it is declared above.
     */
    @Suppress("UNCHECKED_CAST")
    val orderListComposable2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1901064440,
        false,
        OrderListLambda2
    ) as Function2<Composer, Int, Unit>


    /**
     * Renders a separator with all default arguments; mask 31 covers the first five parameters.
     */
    private object OrderListLambda1 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1555920900,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$OrderListAdapterKt.lambda-1.<anonymous> (OrderListAdapter.kt:52)"
                    )
                }
                ListSeparator(null, 0, false, 0, false, composer, 0, 31)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }

    private object OrderListLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skips only when the changed bits report no change and the composer permits skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1901064440,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$OrderListAdapterKt.lambda-2.<anonymous> (OrderListAdapter.kt:51)"
                    );
                }

                // The value 6 marks the content lambda as static, letting AppTheme skip it across
                // recompositions.
                AppTheme(orderListComposable1, composer, 6)

                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }
}
