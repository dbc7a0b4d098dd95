/*
 * A progress dialog whose indeterminate spinner uses a brand-tinted copy of a fresh ProgressBar's
 * default drawable.
 */
package dialogs

import android.app.ProgressDialog
import android.content.Context
import android.widget.ProgressBar
import extensions.applyBrandColor

class TintedProgressDialog(context: Context) : ProgressDialog(context) {

    init {
        val pb = ProgressBar(context)
        // mutate gives this dialog its own drawable state, so the tint does not spread to other
        // progress bars.
        val progressDrawable = pb.indeterminateDrawable.mutate()
        progressDrawable.applyBrandColor()
        setIndeterminateDrawable(progressDrawable)

    }


}
