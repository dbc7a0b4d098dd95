/*
 * Passes only subscriptions whose status is expired, plus the id -1 entry, which
 * ExpiredSubscriptionFilter also lets through.
 */
package subscription.filter

import app.base.Predicate
import app.tabs.factory.TabStatus
import com.ixlevio.renewSubscription.dataModels.SubscriptionData

class SubscriptionStatusFilter : Predicate<SubscriptionData> {
    override fun test(subscriptionData: SubscriptionData): Boolean =
        (subscriptionData.status == TabStatus.EXPIRED.value ||
            subscriptionData.id == -1)
}
