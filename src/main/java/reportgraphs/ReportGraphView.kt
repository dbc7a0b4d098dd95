package reportgraphs

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Named only by the reports component (ReportsComponent.inject), which has no field to set on it. */
class ReportGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
