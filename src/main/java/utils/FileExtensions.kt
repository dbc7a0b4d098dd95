package utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content:// Uri for this file through the app's FileProvider ("<package>.provider"). */
fun File.toContentUri(context: Context): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".provider", this)
