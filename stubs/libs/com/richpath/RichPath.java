// Stand-in for RichPath's RichPath (com.github.tarek360.richpath, not on Maven Central). The platform's
// VectorDrawable cannot recolour one path from outside, so a fill colour here applies to the whole
// vector the path belongs to (the app always gives its paths one colour).
package com.richpath;

import android.graphics.PorterDuff;

public class RichPath {
    private final RichPathView view;
    private final String name;

    RichPath(RichPathView view, String name) {
        this.view = view;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFillColor(int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
