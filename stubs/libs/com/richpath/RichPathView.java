// Stand-in for RichPath's RichPathView (com.github.tarek360.richpath, not on Maven Central): an image view
// showing a vector drawable whose named paths can be recoloured. Only what the app calls.
package com.richpath;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RichPathView extends AppCompatImageView {
    public RichPathView(Context context) {
        super(context);
    }

    public RichPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The path of that name in the shown vector; null when nothing is shown. */
    public RichPath findRichPathByName(String name) {
        return getDrawable() == null ? null : new RichPath(this, name);
    }
}
