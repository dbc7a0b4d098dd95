/*
 * Shows a fixed five-row list of speed bands, from low to highest, where each row gets its own
 * indicator drawable, a localized label and the distance from the matching field of one
 * BranoZaRequestResponse. The adapter holds that response, and the inner holder reads it at bind
 * time. So updateBranoZa only has to swap the response and ask for a full rebind. The same
 * response also feeds the two heading strings built by getSpeedText and getDistanceText.
 */
package app.branoza

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.reports.speed.BranoZaRequestResponse
import app.viewbinding.SpeedRangeItemBinding

/**
 * The context passed in is used only for the heading strings; rows resolve drawables and strings
 * through their own view's context.
 */
class BranoZaAdapter(
    private var context: Context,
    branoZaRequestResponse: BranoZaRequestResponse
) : RecyclerView.Adapter<BranoZaAdapter.SpeedRangeViewHolder>() {

    /**
     * Can be replaced only through updateBranoZa, so every replacement is followed by a rebind of
     * all rows.
     */
    var branoZa: BranoZaRequestResponse = branoZaRequestResponse
        private set

    fun updateBranoZa(branoZaRequestResponse: BranoZaRequestResponse) {
        branoZa = branoZaRequestResponse
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpeedRangeViewHolder, position: Int) = holder.bindRange(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedRangeViewHolder {
        val binding = SpeedRangeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeedRangeViewHolder(binding)
    }

    /**
     * The row count does not depend on the data: positions 0 to 4 are the five bands in bindRange,
     * and a band whose distance is null still gets its row.
     */
    override fun getItemCount(): Int = 5

    /**
     * Declared inner so that rows read the adapter's current branoZa when they are bound.
     */
    inner class SpeedRangeViewHolder(private val binding: SpeedRangeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each position picks a drawable, a label and a distance field. A null distance sets the
         * text to null, which a TextView shows as empty. Positions outside 0 to 4 match no branch
         * and leave the row as it was.
         */
        fun bindRange(position: Int) {
            when (position) {
                0 -> {
                    binding.speedIndicator.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_low_speed
                    )
                    binding.speedLabel.text = binding.root.context.getString(R.string.speed_low)
                    binding.distanceValue.text = branoZa.lowRangeDistance?.getValueUptoOneDecimalWithUnit()
                }
                1 -> {
                    binding.speedIndicator.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_med_speed
                    )
                    binding.speedLabel.text = binding.root.context.getString(R.string.speed_mid)
                    binding.distanceValue.text = branoZa.midRangeDistance?.getValueUptoOneDecimalWithUnit()
                }
                2 -> {
                    binding.speedIndicator.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_high_speed
                    )
                    binding.speedLabel.text = binding.root.context.getString(R.string.speed_high)
                    binding.distanceValue.text = branoZa.highRangeDistance?.getValueUptoOneDecimalWithUnit()

                }

                3 -> {
                    binding.speedIndicator.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_very_high_speed
                    )
                    binding.speedLabel.text = binding.root.context.getString(R.string.speed_higher)
                    binding.distanceValue.text = branoZa.higherRangeDistance?.getValueUptoOneDecimalWithUnit()
                }

                4 -> {
                    binding.speedIndicator.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shapre_highest_speed
                    )
                    binding.speedLabel.text = binding.root.context.getString(R.string.speed_highest)
                    binding.distanceValue.text = branoZa.highestRangeDistance?.getValueUptoOneDecimalWithUnit()
                }

            }
        }
    }

    /**
     * Fills the speed unit of the current response into the localized heading pattern.
     */
    fun getSpeedText(): String {
        val speedUnit = context.getString(R.string.speed_in_unit)
        return String.format(speedUnit, branoZa.speedUnit)
    }

    /**
     * The distance unit is read from the low band alone; the other bands' units are not consulted.
     */
    fun getDistanceText(): String {
        val distanceUnit = context.getString(R.string.distance_in_unit)
        return String.format(distanceUnit, branoZa.lowRangeDistance?.unit)
    }
}
