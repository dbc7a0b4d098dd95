package reportdetail

import androidx.recyclerview.widget.RecyclerView

/** Named only by the reports component (ReportsComponent.inject), which has no field to set on it. */
abstract class ReportDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
