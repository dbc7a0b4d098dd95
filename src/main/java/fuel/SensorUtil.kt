/*
 * Fuel sensor helpers: parsing sensors from JSON, choosing a sensor's icon, click action and
 * display text, and drawing a value with a battery icon. The add-capacity flow runs from
 * getFuelClickListener through showAddCapacityDialog, FuelCapacityAddCallback and
 * showCapacityConfirmDialog into FuelCapacityDialogListener. That listener either submits to the
 * repository or loops back to showAddCapacityDialog on cancel. No state is kept between calls, and
 * every dialog receives its inputs explicitly.
 */
package fuel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelCapacityResponse
import com.ixlevio.sensor.model.SensorData
import common.shortToast
import dialogs.AlertDialogHelper
import extensions.getString
import extensions.toAllCaps
import app.navigation.IntentNavigator
import org.json.JSONObject
import sensor.repository.SensorsRepository

object SensorUtil {

    /**
     * Returns null for null data, and also when the sensor is neither summarized nor needs
     * configuration, so such rows get no click action. The conditions match getFuelIcon, so the
     * icon shown predicts what a click does.
     */
    fun getFuelClickListener(
        context: Context,
        data: SensorData?,
        vehicleId: Long?,
        manager: FragmentManager?,
        sensorsRepository: SensorsRepository,
        activityNavigator: IntentNavigator,
    ): View.OnClickListener? {
        return data?.let {
            // isSummarized is compared to true so that a null flag counts as not summarized. A
            // summary click wins only when no configuration is required.
            if (it.isSummarized == true && it.configurationRequired.isNullOrEmpty()) {
                View.OnClickListener {
                    onSummaryClick(activityNavigator, context, vehicleId, data, it)
                }
            } else if (it.configurationRequired.isNullOrEmpty()
                    .not()
            ) {
                // This return leaves getFuelClickListener directly; the result is the same
                // listener the let block would have produced.
                return View.OnClickListener {
                    onFuelSensorClick(
                        data,
                        vehicleId,
                        context,
                        manager,
                        sensorsRepository,
                        it,
                    )
                }
            } else null
        }
    }

    private fun onFuelSensorClick(
        data: SensorData,
        vehicleId: Long?,
        context: Context,
        manager: FragmentManager?,
        sensorsRepository: SensorsRepository,
        it: View,
    ) {
        // If any required config has the fuel road type, the user is told to contact support and
        // no capacity dialog opens. The return leaves onFuelSensorClick, not just the loop.
        data.configurationRequired?.let { configList ->
            configList.forEach { config ->
                if (config.type == FuelSource.FUEL_ROAD.value) {
                    getString(
                        R.string.please_contact_support_team
                    ).format().shortToast()
                    return
                }
            }
        }
        // With a null vehicleId nothing happens. Requests from this path are tagged with source
        // "source_obd_sensors", and results are reported by toast.
        vehicleId?.let { id ->
            showAddCapacityDialog(
                context,
                id,
                data,
                manager,
                sensorsRepository,
                source = "source_obd_sensors",
                addCapacityCallback = FuelCapacityResultCallback
            )
        }
    }

    /**
     * Opens fuel statistics for the vehicle and the sensor's uuid; the clicked view is not used.
     */
    private fun onSummaryClick(
        activityNavigator: IntentNavigator,
        context: Context,
        vehicleId: Long?,
        data: SensorData,
        it: View,
    ) = activityNavigator.openFuelStatistics(context, vehicleId, data.uuid)


    /**
     * A summarized sensor with no required configuration gets the statistics icon, and any
     * required configuration gets the red caution icon. Otherwise, or for null data, the result is
     * null.
     */
    fun getFuelIcon(data: SensorData?): Drawable? {
        return data?.let {
            if (it.isSummarized == true && it.configurationRequired.isNullOrEmpty()) {
                ContextCompat.getDrawable(
                    LocoApplication.instance.applicationContext, R.drawable.ic_fuel_statistics
                )
            } else if (it.configurationRequired.isNullOrEmpty().not()) {
                ContextCompat.getDrawable(
                    LocoApplication.instance.applicationContext, R.drawable.ic_caution_red
                )
            } else {
                null
            }
        }
    }

    /**
     * For sensors other than "fuel", the result is always value and unit in str_s_str. For fuel,
     * three cases apply. Example: value 40, unit "L", percentage 50 uses fuel_sensor_value_format
     * with all three. Value 40 with percentage null falls back to value and unit. Value null with
     * percentage 60 returns null.
     */
    fun getSensorDisplayValue(data: SensorData?): String? {
        return data?.let {
            if (it.sensorId == "fuel") {
                val value = it.value
                val percentageValue = it.valuePercentage
                if (value != null && percentageValue != null) {
                    return@let getString(R.string.fuel_sensor_value_format)
                        .format(
                            value,
                            it.unit,
                            percentageValue,
                        )
                } else if (it.valuePercentage == null) {
                    return@let getString(
                        R.string.str_s_str
                    ).format(
                        it.value,
                        it.unit,
                    )
                }
                // This is reached only when percentage is present but value is null.
                null
            } else {
                return@let getString(
                    R.string.str_s_str
                ).format(
                    it.value,
                    it.unit,
                )
            }
        }
    }

    /**
     * Each top-level key is one sensor. Its value is re-serialized to a string and parsed by Gson.
     * The key becomes sensorId, which is how getSensorDisplayValue recognises the "fuel" entry.
     * Output order follows the iteration order of keys().
     */
    fun parseSensors(jsonObj: JSONObject): List<SensorData> {
        val result = mutableListOf<SensorData>()
        val gson = Gson()
        jsonObj.keys().forEach { key ->
            val jsonObject = jsonObj[key].toString()
            // A null parse result is skipped rather than added.
            gson.fromJson(jsonObject, SensorData::class.java)?.let {
                it.sensorId = key
                // Entries with a null or blank description or sensorName are dropped, so the list
                // can be shorter than the number of keys.
                if (!it.description.isNullOrBlank() && !it.sensorName.isNullOrBlank()) {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * Called both from onFuelSensorClick and from the confirmation dialog's cancel, which gives
     * the edit-then-confirm loop.
     */
    fun showAddCapacityDialog(
        context: Context,
        vehicleId: Long,
        data: SensorData?,
        manager: FragmentManager?,
        sensorsRepository: SensorsRepository,
        source: String,
        addCapacityCallback: (Boolean, String?, FuelCapacityResponse?) -> Unit,
    ) {
        // A null manager means no dialog is shown and the callback never fires.
        manager?.let {
            FuelTankCapacityDialog(
                vehicleId = vehicleId,
                sensorData = data,
                openConfirmDialogListener = FuelCapacityAddCallback(
                    context, data, source, sensorsRepository, manager, addCapacityCallback
                )
            ).show(it, "add_fuel_capacity_dialog_tag")
        }
    }

    internal fun showCapacityConfirmDialog(
        context: Context,
        vehicleId: Long,
        data: SensorData?,
        addCapacityRequest: FuelCapacityRequest,
        source: String,
        sensorsRepository: SensorsRepository,
        manager: FragmentManager?,
        addCapacityCallback: (Boolean, String?, FuelCapacityResponse?) -> Unit,
    ) {
        // The title is empty and the dialog is not cancelable, so the user must choose yes or
        // cancel. The listener receives every argument, so it can either submit the request or
        // rebuild the entry dialog.
        AlertDialogHelper(
            context = context,
            title = "",
            message = context.getString(R.string.fuel_capacity_confirm),
            positiveButtonString = context.getString(R.string.yes_text),
            negativeButtonString = context.getString(R.string.cancel_text).toAllCaps(),
            assignDialogListener = FuelCapacityDialogListener(
                context,
                vehicleId,
                data,
                manager,
                sensorsRepository,
                source,
                addCapacityCallback,
                addCapacityRequest
            ),
            cancelable = false
        )
    }

    fun setSensorValueText(sensorValueTv: TextView, value: String?, unit: String?) {
        val context = sensorValueTv.context
        // The text is cleared first because append adds to the existing text; otherwise rebinding
        // the same view would stack values.
        sensorValueTv.text = ""
        val sensorValuePairString =
            sensorValueTv.getString(R.string.str_s_str).format(value, unit)
        // The value and unit pair is wrapped twice with the s_str resource before the span is
        // applied.
        val tempImageString =
            context.getString(R.string.s_str, sensorValuePairString)
        val imageString =
            context.getString(R.string.s_str, tempImageString)
        val imageSpannable = SpannableString(imageString)
        // The first character is drawn as the battery icon
        imageSpannable.setSpan(
            ImageSpan(context, R.drawable.ic_battery),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        sensorValueTv.append(imageSpannable)
    }

}
