package app.renewsubscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.ListSeparator
import theme.AppTheme

// Separator content for the renew subscription list items: a plain separator and the same separator inside the app theme.
object RenewSubscriptionComposables {
    /**
     * The key must match the traceEventStart key in RenewSubscriptionLambda1 so tracing and group
     * identity agree.
     */
    @Suppress("UNCHECKED_CAST")
    val renewSubscriptionComposable1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -830324909,
        false,
        RenewSubscriptionLambda1
    ) as Function2<Composer, Int, Unit>

    /**
     * Reads renewSubscriptionComposable1 at invoke time; moving this declaration above it would
     * not change that, but nulling the first would.
     */
    @Suppress("UNCHECKED_CAST")
    val renewSubscriptionComposable2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1850656591,
        false,
        RenewSubscriptionLambda2
    ) as Function2<Composer, Int, Unit>


    /**
     * Draws a default separator; the default mask 31 means none of the first five passed values
     * are used.
     */
    private object RenewSubscriptionLambda1 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -830324909,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$RenewSubscriptionListAdapterKt.lambda-1.<anonymous> (RenewSubscriptionListAdapter.kt:70)"
                    )
                }
                ListSeparator(null, 0, false, 0, false, composer, 0, 31)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }

    private object RenewSubscriptionLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // With no changed inputs (bits 0xb equal 2) and skipping allowed, the whole group is
            // skipped.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1850656591,
                        changed,
                        -1,
                        "com.ixlevio.renewSubscription.adapter.ComposableSingletons\$RenewSubscriptionListAdapterKt.lambda-2.<anonymous> (RenewSubscriptionListAdapter.kt:69)"
                    )
                }
                // Passing 6 declares the content parameter stable and static to AppTheme.
                AppTheme(renewSubscriptionComposable1, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd();
                }
            }
        }
    }
}
