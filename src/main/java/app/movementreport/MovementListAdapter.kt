/*
 * Lists the movement report's movements from a private copy of the given list. Changes to the
 * caller's list do not show until setData or updateData replaces the contents. Selection lives in
 * each movement's isSelected flag: the screen passes the old and new index to updateSelection,
 * which rewrites both flags and rebinds only those two rows. A tap records the row's current
 * adapter position on the movement and posts the movement on the default EventBus.
 */
package app.movementreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.movementreport.event.MovementReportEventBus
import com.ixlevio.R
import com.ixlevio.reports.movement.model.MovementRequestResponse
import org.greenrobot.eventbus.EventBus

/**
 * The movements of the movement report: start and end (time and place), duration and distance of
 * each. A tap posts "individual_movement_selected" with the movement (its position set), and the
 * screen marks the row through [updateSelection].
 */
class MovementListAdapter(movements: List<MovementRequestResponse>) :
    RecyclerView.Adapter<MovementListAdapter.MovementHolder>() {

    /**
     * This is an ArrayList copy, and setData clears and refills this same list, so the adapter
     * never holds the caller's list.
     */
    private val movements = ArrayList(movements)

    fun setData(list: List<MovementRequestResponse>) {
        movements.clear()
        movements.addAll(list)
        notifyDataSetChanged()
    }

    fun updateData(list: List<MovementRequestResponse>) = setData(list)

    /** Unmarks [previous] and marks [selected]; NO_POSITION or an index out of range is skipped. */
    fun updateSelection(previous: Int, selected: Int) {
        // The previous index is cleared before the new one is set, so when both indexes are the
        // same the row ends up selected. For example, updateSelection(2, 2) sets row 2 to false
        // and then to true.
        listOf(previous to false, selected to true).forEach { (index, isSelected) ->
            movements.getOrNull(index)?.let {
                it.isSelected = isSelected
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = movements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MovementHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_movement, parent, false))

    override fun onBindViewHolder(holder: MovementHolder, position: Int) = holder.bind(movements[position])

    inner class MovementHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(movement: MovementRequestResponse) {
            // listOfNotNull drops a missing time or address, so a movement with only a start time
            // shows that single line with no blank line under it.
            itemView.findViewById<TextView>(R.id.movement_start)?.text = listOfNotNull(movement.startTime, movement.startAddress).joinToString("\n")
            itemView.findViewById<TextView>(R.id.movement_end)?.text = listOfNotNull(movement.endTime, movement.endAddress).joinToString("\n")
            itemView.findViewById<TextView>(R.id.movement_duration)?.text = movement.duration
            itemView.findViewById<TextView>(R.id.movement_distance)?.text = movement.distanceWithUnit?.getValueUptoOneDecimalWithUnit()
            itemView.isActivated = movement.isSelected
            // The activated state and the background are both set on every bind, so a reused row
            // loses the grey of a previously selected movement.
            itemView.setBackgroundResource(if (movement.isSelected) R.color.grey_03 else android.R.color.transparent)
            itemView.setOnClickListener {
                val index = bindingAdapterPosition
                // A tap made while the row has no adapter position, such as during its removal, is
                // ignored rather than posting a movement with an invalid index.
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                movement.position = index
                EventBus.getDefault().post(MovementReportEventBus("individual_movement_selected", movement))
            }
        }
    }
}
