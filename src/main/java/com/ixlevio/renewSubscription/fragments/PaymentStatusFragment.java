/*
 * Holds an EventTracker that Dagger sets through the public @Inject field.
 */
package com.ixlevio.renewSubscription.fragments;

public class PaymentStatusFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
