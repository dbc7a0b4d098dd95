// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's legend (one entry per data set label). */
public class Legend extends ComponentBase {
}
