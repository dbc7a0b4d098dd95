package app.renewsubscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ListSeparator
import theme.AppTheme

// Separator content for the subscription list items: a plain separator and the same separator inside the app theme.
object SubscriptionListComposables {
    /**
     * Key must match the trace key inside SubscriptionListLambda1.
     */
    @Suppress("UNCHECKED_CAST")
    val subscriptionListComposable1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1966322730,
        false,
        SubscriptionListLambda1
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps subscriptionListComposable1 in the app theme.
     */
    @Suppress("UNCHECKED_CAST")
    val subscriptionListComposable2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -802254894,
        false,
        SubscriptionListLambda2
    ) as Function2<Composer, Int, Unit>


    /**
     * Default separator; mask 31 ignores the first five passed arguments.
     */
    private object SubscriptionListLambda1 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1966322730,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$SubscriptionListAdapterKt.lambda-1.<anonymous> (SubscriptionListAdapter.kt:41)"
                    )
                }
                ListSeparator(null, 0, false, 0, false, composer, 0, 31)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }

    private object SubscriptionListLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skipped when bits 0xb equal 2 and the composer allows skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -802254894,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$SubscriptionListAdapterKt.lambda-2.<anonymous> (SubscriptionListAdapter.kt:40)"
                    )
                }
                // 6 declares the content lambda static, so AppTheme may skip it.
                AppTheme(subscriptionListComposable1, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }
}
