package app.crop

import android.app.Activity
import com.yalantis.ucrop.UCrop

/** The crop settings of the attachment pickers: pictures are saved as JPEG at quality 80. */
fun getCropOptions(activity: Activity): UCrop.Options = UCrop.Options().apply { setCompressionQuality(80) }
