// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseOutSine;

        public float getInterpolation(float t) {
            return this == EaseOutSine ? (float) Math.sin(t * Math.PI / 2) : t;
        }
    }
}
