package app.movement.report

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.BuildAlertDialogEvent
import com.google.android.material.card.MaterialCardView
import com.ixlevio.R
import com.ixlevio.reports.model.ReportCardData
import org.greenrobot.eventbus.EventBus

/**
 * The report cards of a vehicle (movement or input kinds) in a grid: each card shows its report
 * title and sensor value; a tap asks the reports screen (ReportsFragment) to open that report for
 * the vehicle.
 */
class MovementCardAdapter(
    private val context: Context,
    private var cards: List<ReportCardData>,
    private var vehicleId: Long
) : RecyclerView.Adapter<MovementCardAdapter.CardViewHolder>() {

    fun setVehicleId(vehicleId: Long) {
        this.vehicleId = vehicleId
    }

    /** The movement screen names the id it passes a report id; it is the id the cards open with. */
    fun setReportId(reportId: Long) = setVehicleId(reportId)

    fun setData(cards: List<ReportCardData>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val title = TextView(context)
        val value = TextView(context)
        val card = MaterialCardView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val pad = (12 * context.resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                addView(title)
                addView(value)
            })
        }
        return CardViewHolder(card, title, value)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        val titles = context.resources.getStringArray(R.array.report_card_titles)
        holder.title.text = card.cardType?.let { titles.getOrNull(it) }.orEmpty()
        holder.value.text = card.reportCardInnerData?.sensorData.orEmpty()
        holder.itemView.setOnClickListener {
            card.vehicleId = vehicleId
            EventBus.getDefault().post(BuildAlertDialogEvent("open_vehicle_report_activity", card))
        }
    }

    class CardViewHolder(view: MaterialCardView, val title: TextView, val value: TextView) : RecyclerView.ViewHolder(view)
}
