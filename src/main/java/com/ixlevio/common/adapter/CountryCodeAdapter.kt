/*
 * Shows a list of countries as rows with a flag emoji and "name (calling code)", ticks one row as
 * selected, and reports taps to a selection listener. The constructor works out the starting
 * selection from the current country. onCreateViewHolder inflates each row and sets its margins,
 * and onBindViewHolder fills the row and sets its tick. Each view holder's click handler changes
 * selectedPosition, has the adapter redraw the old and new rows, and then notifies the listener,
 * so selectedPosition is the one piece of state the holders and the adapter share.
 */
package com.ixlevio.common.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.IncludedLayoutBinding
import app.ui.dialog2.CountryCodeDialogFragment
import app.common.DeviceUtils
import com.ixlevio.R
import com.ixlevio.common.model.CountryCodesModel

/**
 * RecyclerView adapter to maintain country code selection
 */
class CountryCodeAdapter(currentCountry: CountryCodesModel?,
                         val countries: MutableList<CountryCodesModel>?,
                         val listener: CountryCodeDialogFragment.CountrySelectionListener): RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder>() {
    /**
     * Holds the position of the selected country
     */
    var selectedPosition:Int

    init {
        // A null list starts the selection at 0. If the list exists but lacks currentCountry, or
        // currentCountry is null, indexOf gives -1, which matches no row, so no row is ticked
        // until the user taps one.
        selectedPosition = countries?.indexOf(currentCountry) ?: 0
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // Holders are recycled, so every bind must reset the tick as well as the text; otherwise a
        // reused row could keep the tick of the row it showed before.
        holder.bind(countries?.get(position))

        //Highlight selected item
        holder.setSelectedState(selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
         // attachToRoot is false because RecyclerView adds the row view to the parent itself.
         val binding = IncludedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         // Item margins in dp: 15 horizontal, 12 vertical
         (binding.optionContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                DeviceUtils.dpToPx(15f, parent.context).toInt(),
                DeviceUtils.dpToPx(12f, parent.context).toInt(),
                DeviceUtils.dpToPx(15f, parent.context).toInt(),
                DeviceUtils.dpToPx(12f, parent.context).toInt()
         )
         return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows, so onBindViewHolder is never called with a null list.
        return countries?.size ?:0
    }

    /**
     * View holder for a single country option
     */
    inner class CountryViewHolder(private val vh: IncludedLayoutBinding): RecyclerView.ViewHolder(vh.root) {
        init {
            // setTextAppearance(int) exists only from API 23 (M), so older devices use the
            // overload that takes a Context. Styling is done once per holder here, not on every
            // bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vh.tvOptionText.setTextAppearance(R.style.SmallTextRegular12sp4sp)
            } else {
                vh.tvOptionText.setTextAppearance(vh.root.context, R.style.SmallTextRegular12sp4sp)
            }
            // Set after the text appearance, so this colour replaces any colour the style sets.
            vh.tvOptionText.setTextColor(ContextCompat.getColor(vh.root.context,R.color.listprimary_black))

            vh.root.setOnClickListener {
                // The old position is saved before it is overwritten so both rows can be redrawn.
                // For example, with row 3 selected, tapping row 5 redraws row 3 without its tick
                // and row 5 with it, and then passes item 5 to the listener.
                val previouslySelectedOption = selectedPosition
                selectedPosition = adapterPosition

                notifyItemChanged(previouslySelectedOption)
                notifyItemChanged(selectedPosition)
                listener.onCountrySelected(countries?.get(selectedPosition))
            }
        }

        fun setSelectedState(selected: Boolean) {
            vh.imgTick.isSelected = selected
        }

        /**
         * A null model leaves the row's previous text in place.
         */
        fun bind(countryModel: CountryCodesModel?) {
            countryModel?.let {
                // For a country named France with calling code +33, the row reads "France (+33)".
                vh.tvOptionText.text = "${it.name} (${it.calling_code})"
                vh.emoji.text = DeviceUtils.countryCodeToFlagEmoji(it.country_code)
            }
        }
    }
}
