package landing.tabs

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

/**
 * Composable lambdas used by the items of [MoreTabListAdapter].
 *
 * @property separator Renders a separator line.
 * @property themedSeparator Renders [separator] inside the app theme.
 */
internal object TabListComposables {
    /**
     * Both lambdas are created once and shared, so every compose view that uses them gets the same
     * instance.
     */
    val separator: @Composable () -> Unit = {
        LocoSeparator(thickness = R.dimen.dimen_02_dp)
    }

    /**
     * Wraps the separator so it picks up theme values when hosted outside a themed composition.
     */
    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(
            content = separator,
        )
    }
}
