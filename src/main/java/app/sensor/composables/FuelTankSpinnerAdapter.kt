/*
 * Backs a spinner of fuel tanks with a mutable list that the ArrayAdapter also holds, so
 * updateTanks changes that list in place and then notifies the spinner. The closed spinner shows a
 * tank's display name through getView, and the open list shows one through createDropDownView.
 * Items are read from tankList by position, and an item's id is its position.
 */
package app.sensor.composables

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.viewbinding.FuelDropdownBinding
import app.viewbinding.FuelSpinnerBinding
import com.ixlevio.R
import com.ixlevio.sensor.model.FuelSensor

@SuppressLint("ResourceType")
class FuelTankSpinnerAdapter(context: Context,
                             private val tankList: ArrayList<FuelSensor>) : ArrayAdapter<FuelSensor>(context, R.layout.item_fuel_tank_spinner_view, R.layout.item_filter_spinner, tankList) {

    override fun getItem(position: Int): FuelSensor? {
        return tankList[position]
    }

    fun updateTanks(itemList: List<FuelSensor>) {

        // Equal contents skip the update; this also covers a list that is tankList itself, which
        // clear would otherwise empty before addAll copies it.
        if (tankList == itemList) return

        tankList.clear()
        tankList.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tankList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView

        if (view == null) {

            val spinnerView = FuelSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val item = tankList[position]

            item.displayName?.let {
                spinnerView.spinnerText.setText(it)
            }

            view = spinnerView.root
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropDownView(position, convertView, parent)
    }

    /**
     * A null display name leaves a newly inflated row's text as inflated, while a recycled row has
     * its text set directly, null included.
     */
    private fun createDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled dropdown row is bound again to this position before it is returned.
        if (convertView != null) {
            val recycledView = FuelDropdownBinding.bind(convertView)
            recycledView.nameText.text = tankList[position].displayName
            return convertView
        }

        val dropDownView = FuelDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        tankList[position].displayName?.let {
            dropDownView.nameText.setText(it)
        }

        return dropDownView.root
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
