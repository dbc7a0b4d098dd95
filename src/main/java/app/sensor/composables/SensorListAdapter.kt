/*
 * Displays a vehicle's sensors as rows of name, value and, for some sensors, an icon, from a list
 * that updateSensors replaces wholesale before redrawing every row. The repository and navigator
 * are injected when the adapter is built, and together with vehicleId, filterKey and
 * fragmentManager they feed the click handlers set for fuel and battery-charge rows. Tapping a
 * row's info icon passes that row's sensor to the sensorDataModel callback.
 */
package app.sensor.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import extensions.setVisible
import extensions.show
import app.navigation.IntentNavigator
import app.viewbinding.SensorInfoBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.SensorData
import fuel.SensorUtil
import javax.inject.Inject
import sensor.repository.SensorsRepository

class SensorListAdapter(sensorsList: List<SensorData>, val vehicleId: Long?,
                        val sensorDataModel: (SensorData) -> Unit): BaseListAdapter<SensorListAdapter.SensorViewHolder, SensorData>() {

    var filterKey: String? = null

    @Inject
    lateinit var sensorsRepository: SensorsRepository

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Read when a fuel row is bound, so it should be set before rows appear.
     */
    var fragmentManager: FragmentManager? = null

    var sensors: List<SensorData> = sensorsList
        private set

    init {
        // Injection runs in the constructor, so the lateinit fields are ready before any row is
        // bound or clicked.
        AppComponent.instance().component().inject(this)
    }

    fun updateSensors(sensorsList: List<SensorData>) {
        sensors = sensorsList
        notifyDataSetChanged()
    }

    override fun getItemCount() = sensors.size

    override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
        holder.bind(sensors[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorViewHolder {
        val itemBinding = SensorInfoBinding.inflate(LayoutInflater.from(parent.context))
        return SensorViewHolder(itemBinding)
    }

    inner class SensorViewHolder(private val itemBinding: SensorInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.sensorInfoIconIv.setOnClickListener {
                // The position is looked up at click time, and a click on a holder with no adapter
                // position is ignored.
                if (bindingAdapterPosition > RecyclerView.NO_POSITION) {
                    sensors[bindingAdapterPosition]?.let {
                        sensorDataModel(it)
                    }
                }
            }
        }

        fun bind(data: SensorData?) {

            itemBinding.sensorNameTv.text = data?.sensorName ?: itemBinding.root.context.getString(R.string.hyphen_no_data)
            itemBinding.sensorValueTv.text = SensorUtil.getSensorDisplayValue(data)
            // The caution icon is visible only for fuel rows here; the battery-charge branch shows
            // it again below.
            itemBinding.sensorCautionIconIv.setVisible(data?.sensorId == "fuel")

            // Click listeners are set only for fuel and battery rows; any listener left by an
            // earlier row is cleared first.
            itemBinding.root.setOnClickListener(null)
            if (data?.sensorId == "fuel") {
                itemBinding.sensorCautionIconIv.setImageDrawable(SensorUtil.getFuelIcon(data))
                itemBinding.root.setOnClickListener(SensorUtil.getFuelClickListener(itemBinding.root.context, data,
                    vehicleId, fragmentManager, sensorsRepository, activityNavigator))
            }

            if (data?.sensorId == "bms_soc_value") {
                itemBinding.sensorCautionIconIv.setImageDrawable(ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_fuel_statistics))
                itemBinding.sensorCautionIconIv.show()
                // For battery charge, the value text set above is written again from the raw value
                // and unit.
                SensorUtil.setSensorValueText(itemBinding.sensorValueTv, data?.value, data?.unit)
                itemBinding.root.setOnClickListener {
                    // filterKey is read when the row is tapped, not when it is bound.
                    activityNavigator.openEvStatistics(itemBinding.root.context, filterKey, data, vehicleId)
                }
            }

        }
    }
}
