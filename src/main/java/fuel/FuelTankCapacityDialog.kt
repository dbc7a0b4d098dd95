/*
 * Collects a capacity for each fuel tank that the sensor lists as needing configuration, using one
 * decimal input row per tank, and hands the values to a caller callback. onCreate inflates the
 * binding first. onCreateView then fills the container with rows, and the base class shows
 * binding.root through createContentView. Every edit re-checks all rows, and Save becomes active
 * only when each row holds a non-zero number. Pressing Save sends vehicleId and the built list to
 * the listener, then cancels the dialog; Cancel only hides the keyboard and cancels.
 */
package fuel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.ixlevio.R
import com.ixlevio.common.widget.LocoTextInputEditText
import com.ixlevio.sensor.model.FuelCapacity
import com.ixlevio.sensor.model.SensorData
import app.common.DecimalDigitsKeyListener
import app.common.KeyboardUtils
import app.ui.dialog2.BaseDialogFragment
import extensions.setSaveEnabled
import viewbinding.DialogFuelTankCapacityBinding
import viewbinding.FuelEtBinding
import java.util.Locale

class FuelTankCapacityDialog(
    val vehicleId: Long,
    private val sensorData: SensorData?,
    private val openConfirmDialogListener: (Long, List<FuelCapacity>) -> Unit
) : BaseDialogFragment() {

    /** The system rebuilds the dialog after a rotation or a restore with this; see onCreate. */
    constructor() : this(0L, null, { _, _ -> })

    lateinit var binding: DialogFuelTankCapacityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only Cancel is wired here; the text watchers in createCapacityRow attach the Save
        // action.
        bindSaveButton()
        val config = sensorData?.configurationRequired
        config?.forEach { req ->
            val displayName = req.displayName
            val fuelTankId = req.fuelTankId
            // A requirement without a name or a tank id gets no row, so it never appears in the
            // resulting list.
            if (displayName != null && fuelTankId != null) {
                val capacityRow = createCapacityRow(displayName, fuelTankId)
                binding.addCapacityLl.addView(capacityRow)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, and so before onCreateView adds rows to this binding.
        binding = DialogFuelTankCapacityBinding.inflate(requireActivity().layoutInflater)
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost its sensor and its listener, so it closes; the sensor's row
        // opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun getLayoutResId(): Int {
        // No layout id is given here; createContentView supplies the content instead.
        return 0
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    private fun bindSaveButton() {
        binding.btnCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.root, requireContext())
            requireDialog().cancel()
        }
    }

    private fun createCapacityRow(displayName: String, fuelTankId: String): View {
        val fuelBinding = FuelEtBinding.inflate(LayoutInflater.from(context))
        fuelBinding.titleText.text = String.format(
            getString(R.string.str_s_str), displayName, getString(R.string.fuel_tank_capacity_title)
        )
        // The tank id travels on the field's tag, and buildCapacityList reads it back.
        fuelBinding.etCapacity.tag = fuelTankId
        fuelBinding.etCapacity.keyListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DecimalDigitsKeyListener(Locale.US)
        } else {
            DecimalDigitsKeyListener()
        }
        // Save is disabled each time a row is added, because the new row is still empty.
        binding.tvSaveChanges.setSaveEnabled(false, null)
        fuelBinding.etCapacity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Checking every row, not only the edited one, keeps Save off while any tank is
                // empty or zero. For example, rows 40 and 0 leave it disabled until the second row
                // changes.
                if (allCapacitiesValid()) {
                    // The handler builds the list when it is pressed, so it carries the texts as
                    // they stand at that moment.
                    binding.tvSaveChanges.setSaveEnabled(true) {
                        KeyboardUtils.hideKeyboard(binding.root, requireContext())
                        openConfirmDialogListener.invoke(vehicleId, buildCapacityList())
                        requireDialog().cancel()
                    }
                } else {
                    binding.tvSaveChanges.setSaveEnabled(false, null)
                }
            }
        })
        return fuelBinding.root
    }

    private fun buildCapacityList(): List<FuelCapacity> {
        val result = mutableListOf<FuelCapacity>()
        // Assumes every child of addCapacityLl is a row from createCapacityRow; otherwise the !!
        // throws.
        binding.addCapacityLl.children.forEach { child ->
            val et = child.findViewById<LocoTextInputEditText>(R.id.et_capacity)!!
            val value = et.text.toString()
            // return@forEach skips only this row, so a lone ".", blank or zero entry is left out.
            // Save is enabled only after every row passes allCapacitiesValid, so rows 40 and 55.5,
            // for example, yield two entries in row order.
            if (value == ".") return@forEach
            if (value.isBlank() || value.toFloat() == 0F) return@forEach
            result.add(FuelCapacity(et.tag.toString(), value.toFloat()))
        }
        return result
    }

    private fun allCapacitiesValid(): Boolean {
        binding.addCapacityLl.children.forEach { child ->
            val et = child.findViewById<LocoTextInputEditText>(R.id.et_capacity)!!
            val value = et.text
            // Rows without any text are skipped
            if (value != null && (value.toString() == "." || value.isBlank() || value.toString()
                    .toFloat() == 0F)
            ) {
                // Because forEach is inline, this return leaves allCapacitiesValid itself, and the
                // first bad row decides the result.
                return false
            }
        }
        return true
    }

    companion object
}
