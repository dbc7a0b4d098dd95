package attachment.upload

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ixlevio.R

/** Compose content of the attachment rows (AttachmentAdapter puts it in each row's compose_view). */
object AttachmentComposables {
    /** The line above each attachment's thumbnail that separates it from the row before. */
    fun thumbnailContent(): @Composable () -> Unit = { Divider(color = colorResource(R.color.grey_06)) }
}
