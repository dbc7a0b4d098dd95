package app.widgets

import android.content.Context
import com.google.android.material.button.MaterialButton

/** The full-width button that closes a sheet ("Done"). */
class DoneButton(context: Context) : MaterialButton(context)
