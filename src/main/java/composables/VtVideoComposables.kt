package composables

import androidx.compose.runtime.Composable
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

/**
 * The rules that part the video screen's sections: under the toolbar (header), above the detail
 * rows (details), under them (footer), and the dotted one before the actions.
 */
object VtVideoComposables {
    @Composable
    fun headerContent() = LocoSeparator()

    @Composable
    fun detailsContent() = LocoSeparator(color = R.color.grey_05)

    @Composable
    fun footerContent() = LocoSeparator(color = R.color.grey_05)

    @Composable
    fun actionsContent() = LocoSeparator(dotted = true)
}
