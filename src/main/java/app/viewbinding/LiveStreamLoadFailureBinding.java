/*
 * View binding for the live stream load failure layout: a LinearLayout root and one required retry
 * button. inflate creates the view and passes it to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;

public final class LiveStreamLoadFailureBinding {
    public final LocoTertiaryButton retryBtn;
    private final LinearLayout root;

    private LiveStreamLoadFailureBinding(LinearLayout linearLayout, LocoTertiaryButton locoTertiaryButton) {
        this.root = linearLayout;
        this.retryBtn = locoTertiaryButton;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The view is inflated unattached and then added only when attachToParent is true, so it is
     * not added twice.
     */
    public static LiveStreamLoadFailureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_live_stream_load_failure, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The single required lookup uses R.id.retry_btn directly, and the same id is used in the
     * error message.
     */
    public static LiveStreamLoadFailureBinding bind(View view) {
        LocoTertiaryButton locoTertiaryButton = (LocoTertiaryButton) ViewBindings.findChildViewById(view, R.id.retry_btn);
        if (locoTertiaryButton != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new LiveStreamLoadFailureBinding((LinearLayout) view, locoTertiaryButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.retry_btn)));
    }
}
