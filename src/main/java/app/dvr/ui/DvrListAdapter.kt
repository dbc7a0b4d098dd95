/*
 * Shows a list of DvrItemModel entries, binding each row to its created and start times, a
 * duration in seconds and a status badge styled by DvrStatus. setDvrList replaces the whole list
 * and redraws every row. vehicleName is read only when a row is tapped, where it goes into the
 * video title, so it has to be set before taps for the title to include it. Tapping an UPLOADED
 * row opens the video through IntentNavigator. FAILED or PENDING rows open a GstInfoBottomSheet
 * with a title and text for that status on the constructor's fragmentManager, and any other status
 * ignores the tap.
 */
package app.dvr.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import bottomsheet.GstInfoBottomSheet
import app.dvr.status.DvrStatus
import extensions.hide
import extensions.toMillis
import app.recyclerview.BaseViewHolder
import app.theme.LocoAppTheme
import app.viewbinding.DvrListItemBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.vt.dvr.data.DvrItemModel
import app.format.DateFormats
import app.navigation.IntentNavigator
import ui.composeComponents.LocoSeparator
import java.util.Date

class DvrListAdapter(val fragmentManager: FragmentManager) :
    BaseListAdapter<DvrListAdapter.DvrItemViewHolder, DvrItemModel>() {
    /**
     * Used only when an uploaded row is clicked, as the second argument of the title string, so
     * changing it needs no rebind.
     */
    var vehicleName: String? = null

    init {
        // Starts empty so getItemCount returns 0 until setDvrList supplies data.
        mConfigList = emptyList()
    }

    override fun onBindViewHolder(holder: DvrItemViewHolder, position: Int) {
        // The position indexes mConfigList directly, which holds only because getItemCount reports
        // that same list's size.
        holder.setData(mConfigList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DvrItemViewHolder {
        val itemBinding = DvrListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The separator is the same for every row, so its Compose content is set once per created
        // holder rather than on each bind.
        itemBinding.separatorComposeView.setContent {
            LocoAppTheme {
                LocoSeparator(
                    color = R.color.grey_02
                )
            }
        }

        return DvrItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = mConfigList.size

    fun setDvrList(dvrList: List<DvrItemModel>) {
        // The list reference is stored as given, and notifyDataSetChanged then rebinds every
        // visible row without any diffing.
        mConfigList = dvrList
        notifyDataSetChanged()
    }

    inner class DvrItemViewHolder(private val itemBinding: DvrListItemBinding) :
        BaseViewHolder<DvrItemModel>(itemBinding.root) {
        override fun setData(t: DvrItemModel) {
            // The listener is replaced on every bind and captures the current item, so a recycled
            // holder never opens the item it showed before.
            itemBinding.root.setOnClickListener { onItemClicked(t) }
            // A null createdTime becomes 0, so Date(0) is formatted instead of leaving the text
            // blank; the start time below is handled the same way.
            itemBinding.createdDateTv.text =
                DateFormats.instance.formatDayMonthYearTime().format(Date(t.createdTime?.toMillis() ?: 0))
            itemBinding.dateTv.text =
                DateFormats.instance.formatDayMonthYearTime().format(Date(t.startTime?.toMillis() ?: 0))

            // With a null duration the text is cleared, so a recycled holder shows no duration.
            if (t.duration != null) {
                // The same integer both picks the plural form and fills the placeholder, so a
                // count of 1 selects the singular quantity and 30 the plural.
                itemBinding.durationTv.text = itemBinding.root.context.resources.getQuantityString(
                    R.plurals.plural_second,
                    t.duration.toInt(),
                    t.duration.toInt()
                )
            } else {
                itemBinding.durationTv.text = ""
            }
            // Each of the three known statuses sets the badge background, leading icon, text color
            // and the created-at title; only the colors and icon differ between them.
            when (DvrStatus.fromValue(t.status)) {
                DvrStatus.UPLOADED -> {
                    itemBinding.dvrStatusTv.background = ContextCompat.getDrawable(
                        itemBinding.root.context,
                        R.drawable.bg_grey06_rounded_28
                    )
                    // The relative variant places the icon at the start side, and the three zeros
                    // leave the top, end and bottom without a drawable.
                    itemBinding.dvrStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_dvr_video_primary,
                        0,
                        0,
                        0
                    )
                    itemBinding.dvrStatusTv.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.primary_01
                        )
                    )
                    itemBinding.createdTitleTv.text = itemBinding.root.context.getString(
                        R.string.str_s_colon,
                        itemBinding.root.context.getString(R.string.created_at_text)
                    )
                }

                DvrStatus.FAILED -> {
                    itemBinding.dvrStatusTv.background = ContextCompat.getDrawable(
                        itemBinding.root.context,
                        R.drawable.bg_red_03_rounded_28dp
                    )
                    itemBinding.dvrStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_danger_triangle,
                        0,
                        0,
                        0
                    )
                    itemBinding.dvrStatusTv.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.red_01
                        )
                    )
                    itemBinding.createdTitleTv.text = itemBinding.root.context.getString(
                        R.string.str_s_colon,
                        itemBinding.root.context.getString(R.string.created_at_text)
                    )
                }

                DvrStatus.PENDING -> {
                    itemBinding.dvrStatusTv.background = ContextCompat.getDrawable(
                        itemBinding.root.context,
                        R.drawable.bg_yellow_03_rounded_28dp
                    )
                    itemBinding.dvrStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_upload_yellow_03,
                        0,
                        0,
                        0
                    )
                    itemBinding.dvrStatusTv.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.yellow_01
                        )
                    )
                    itemBinding.createdTitleTv.text = itemBinding.root.context.getString(
                        R.string.str_s_colon,
                        itemBinding.root.context.getString(R.string.created_at_text)
                    )
                }

                else -> {
                    // Any other result of fromValue hides the badge.
                    itemBinding.dvrStatusTv.hide()
                }
            }
        }

        override fun setListeners() {}

        /**
         * Parses the status again at click time, so the action follows the item's status as bound,
         * not the badge that is drawn.
         */
        private fun onItemClicked(itemConfig: DvrItemModel) {
            when (DvrStatus.fromValue(itemConfig.status)) {
                DvrStatus.UPLOADED -> {
                    itemBinding.root.context.let {
                        // The url is null when videoModel is null, and startTime and createdTime
                        // are passed on unconverted.
                        IntentNavigator.openVtVideoWithDates(
                            context = it,
                            startDate = itemConfig.startTime,
                            title = it.getString(
                                R.string.str_s_colon_s_str,
                                it.getString(R.string.dvr),
                                vehicleName
                            ),
                            videoUrl = itemConfig.videoModel?.url,
                            videoStatus = itemConfig.status,
                            createdOn = itemConfig.createdTime
                        )
                    }
                }
                DvrStatus.FAILED, DvrStatus.PENDING -> {
                    // Passes the raw status string, which showStatusInfo parses again; from here
                    // it is always FAILED or PENDING.
                    showStatusInfo(itemConfig.status)
                }
                else -> {}
            }
        }

        private fun showStatusInfo(status: String?) {
            // These empty defaults stay only for a status other than FAILED or PENDING, which the
            // click path never sends.
            var desc = ""
            var title = ""
            when (DvrStatus.fromValue(status)) {
                DvrStatus.FAILED -> {
                    title = itemBinding.root.context.getString(R.string.dvr_failed_title)
                    desc = itemBinding.root.context.getString(R.string.dvr_failed_desc)
                }
                DvrStatus.PENDING -> {
                    title = itemBinding.root.context.getString(R.string.dvr_pending_title)
                    desc = itemBinding.root.context.getString(R.string.dvr_pending_desc)
                }
                else -> {}
            }
            // A new sheet is created on every tap and shown under the fixed tag
            // "motion_status_info_dialog".
            val motionStatusInfoBottomSheet = GstInfoBottomSheet.newInstance(title, desc)
            motionStatusInfoBottomSheet.show(
                fragmentManager,
                "motion_status_info_dialog"
            )
        }
    }
}
