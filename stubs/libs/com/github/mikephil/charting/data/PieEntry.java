// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

/** A pie slice: its value (the y of an entry at x 0). */
public class PieEntry extends Entry {
    public PieEntry(float value) { super(0f, value); }
}
