/*
 * Shows a list of alerts in a RecyclerView, each row with a time, a fuel amount in litres and an
 * address that, when tapped, hands its coordinates to the navigationClickListener the caller
 * supplies. The list given to the constructor is stored once as mConfigList, which both binding
 * and the item count read, and no method here replaces it. Each view holder resets its row on
 * every bind and then fills in only the fields the alert has.
 */
package app.sensor.composables

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.extensions.mutateDrawable
import extensions.show
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.AlertItemBinding
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.sensor.model.AlertsDataModel
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class AlertsAdapter(alertsList: List<AlertsDataModel>,
                    val navigationClickListener: (location: LatLng) -> Unit) : BaseListAdapter<AlertsAdapter.AlertViewHolder, AlertsDataModel>() {
    init {
        mConfigList = alertsList
    }
    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder =
        AlertViewHolder(
            AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class AlertViewHolder (private val binding: AlertItemBinding) :  BaseViewHolder<AlertsDataModel>(binding.root) {
        private val context: Context = binding.root.context
        override fun setData(item: AlertsDataModel) {
            // Rows are recycled, so every text and the address click listener are blanked first;
            // otherwise a row for an alert without a time, value or location would keep the
            // previous alert's content or click.
            binding.timeText.text = ""
            binding.fuelText.text = ""
            binding.addressText.text = ""
            binding.addressText.setOnClickListener(null)
            item.timeStamp?.let {
                // The millisecond timestamp is converted to microseconds before formatting, so
                // 1,500 ms becomes 1,500,000.
                binding.timeText.text = DateFormats.instance.formatDateTimeNewline().format(TimeUnit.MILLISECONDS.toMicros(it))
            }
            item.value?.toFloat()?.let {
                // A value that cannot be parsed as a number throws here; a null value leaves the
                // field empty.
                binding.fuelText.text = context.resources.getString(R.string.fuel_in_litres, it.toString())
            }

            binding.dividerView.show()

            // An icon is drawn after the address: two spaces are appended and the image span
            // covers the second one, so for a 7-character address the text is 9 long and the span
            // runs from index 8 to 9.
            item.eventLocation?.let { location ->
                val spannableStringBuilder = SpannableStringBuilder(location.address.plus("  "))
                val addressString = location.address
                if (addressString != null) {
                    val spanStart = addressString.length
                    val icon = ContextCompat.getDrawable(context, R.drawable.ic_go_to_map)
                    icon?.let { image ->
                        image.mutateDrawable()
                        image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
                        val imageSpan = ImageSpan(image)
                        spannableStringBuilder.setSpan(imageSpan, spanStart + 1, spanStart + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    binding.addressText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                    binding.addressText.movementMethod = LinkMovementMethod.getInstance()
                    // The listener is called only when both coordinates convert to numbers; if
                    // either is null the tap does nothing.
                    binding.addressText.setOnClickListener {
                        val lat: Double? = location.lat?.toDouble()
                        val lng: Double? = location.lng?.toDouble()
                        if (lat != null && lng != null) {
                            navigationClickListener(LatLng(lat, lng))
                        }
                    }
                }
            }
        }

        override fun setListeners() = Unit
    }

    override fun getItemCount() = mConfigList.size
}
