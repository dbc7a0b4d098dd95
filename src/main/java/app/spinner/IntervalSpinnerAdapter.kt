/*
 * Shows a list of DateRange items in a spinner, using each item's start string as the row text.
 * getView and getDropDownView hand off to separate builders. Each builder binds a layout and
 * creates a small holder whose init block writes the label straight away. The holders are not
 * stored on the views, so nothing ties a row to its holder once the call returns.
 */
package app.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ixlevio.R
import range.DateRange
import app.viewbinding.FuelDropdownBinding
import app.viewbinding.ObdSpinnerItemBinding

/**
 * Count, items, ids and both kinds of row view are overridden here and read from intervalList, not
 * from the ArrayAdapter's own lookup.
 */
@SuppressLint("ResourceType")
public class IntervalSpinnerAdapter(
    context: Context,
    private val intervalList: List<DateRange<String, Int>>
) : ArrayAdapter<DateRange<String, Int>>(
    context, R.layout.item_obd_spinner_view, R.layout.item_filter_spinner, intervalList
) {

    private inner class DropDownViewHolder(view: FuelDropdownBinding, interval: String) {
        private val binding: FuelDropdownBinding

        private fun showInterval(interval: String) {
            binding.nameText.setText(interval)
        }

        init {
            this.binding = view
            showInterval(interval)
        }
    }

    private inner class SpinnerViewHolder(view: ObdSpinnerItemBinding, interval: String) {
        private val binding: ObdSpinnerItemBinding

        private fun showInterval(interval: String) {
            binding.name.setText(interval)
        }

        init {
            this.binding = view
            showInterval(interval)
        }
    }

    /**
     * The drop-down binding is inflated only when no row is recycled; the spinner binding is
     * inflated on every call. attachToRoot is false so the parent's layout
     * params apply without the view being added to it.
     */
    private fun createDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled row is rebound with bind rather than inflated again, and its text is then
        // overwritten for the new position.
        val dropDownBinding = if (view != null) FuelDropdownBinding.bind(view)
            else FuelDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        DropDownViewHolder(dropDownBinding, intervalList[position].start)
        return dropDownBinding.root
    }

    private fun createSpinnerView(position: Int, view: View?, parent: ViewGroup): View {
        val spinnerViewBinding =
            ObdSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SpinnerViewHolder(spinnerViewBinding, intervalList[position].start)
        return view ?: spinnerViewBinding.root
    }

    /**
     * Indexes the list directly, so a position outside 0 until size throws rather than returning
     * null.
     */
    override fun getItem(position: Int): DateRange<String, Int>? {
        return intervalList[position]
    }

    override fun getCount(): Int {
        return intervalList.size
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        return createDropDownView(position, view, parent)
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        return createSpinnerView(position, view, parent)
    }

    /**
     * Ids are the positions themselves, so they stay stable only while the list order is
     * unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
