/*
 * Shows notification sounds as a list broken up by header rows, keeps one selected position and
 * plays a preview of the chosen sound. Entries with no sound URI are drawn as headers, and all
 * other entries are selectable sound rows. A click stores the new position, clears the default
 * flag and rebinds the old and new rows. Binding then highlights the chosen row and, once the user
 * has clicked, plays its sound with an animation. setSelected can set a choice by name in advance,
 * and getSelectedSound reads the choice back.
 */
package com.ixlevio.notification

import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.recyclerview.BaseViewHolder
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.notification.model.NotificationSoundDataModel
import ui.composeComponents.LocoSeparator
import app.theme.LocoAppTheme
import extensions.setVisible
import viewbinding.ListHeaderBinding
import app.viewbinding.NotificationSoundBinding

class SelectNotificationSoundAdapter(val soundsList: List<NotificationSoundDataModel>) :
    BaseListAdapter<BaseViewHolder<NotificationSoundDataModel>, NotificationSoundDataModel>() {

    /**
     * Index into soundsList of the chosen row, or -1 when there is none; set by a row click or by
     * setSelected.
     */
    var currentSelectedItemPosition = -1
    /**
     * Stays true until the first click, so a selection set in advance is highlighted on bind
     * without playing its sound.
     */
    private var isDefaultSelected: Boolean = true


    override fun getItemCount(): Int {
        return soundsList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = soundsList[position]
        // An entry whose soundUri is null or "" gets VIEW_TYPE_HEADER and is inflated with
        // ListHeaderBinding in onCreateViewHolder.
        return if (item.soundUri.isNullOrEmpty()) VIEW_TYPE_HEADER else VIEW_TYPE_SOUND
    }


    fun getSelectedSound(): String? {
        // Returns the name of the chosen item, not its URI, and returns null while the position is
        // -1.
        return if (currentSelectedItemPosition < 0) null else soundsList[currentSelectedItemPosition].soundName
    }

    inner class SelectNotificationSoundViewHolder(private val itemBinding: NotificationSoundBinding) :
        BaseViewHolder<NotificationSoundDataModel>(itemBinding.root) {
        override fun setData(t: NotificationSoundDataModel) {
            itemBinding.soundNameText.text = t.soundName
            itemBinding.contentLayout.setOnClickListener {
                // The previous position is kept so that both rows are rebound: the old row loses
                // its highlight and the new one gains it.
                val oldItemPosition = currentSelectedItemPosition
                currentSelectedItemPosition = absoluteAdapterPosition
                isDefaultSelected = false
                notifyItemChanged(oldItemPosition)
                notifyItemChanged(absoluteAdapterPosition)
            }
            // Only the last row in the list hides its separator.
            itemBinding.separatorView.setVisible(absoluteAdapterPosition != soundsList.lastIndex)
            val isThisSelected = currentSelectedItemPosition == bindingAdapterPosition
            val soundUri = Uri.parse(t.soundUri)
            changeSelection(isThisSelected, soundUri)
        }

        fun changeSelection(isThisSelected: Boolean, soundUri: Uri) {
            //Make sure text has proper color
            itemBinding.soundNameText.isSelected = isThisSelected
            itemBinding.soundNameText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    if (isThisSelected) R.color.primary_01 else R.color.grey_01
                )
            )

            //Make sure Sound Animation is visible/gone based on selection
            itemBinding.soundAnimation.setVisible(
                isThisSelected
            )

            //We can play Sound Animation and play sound.
            if (isThisSelected && !isDefaultSelected) {
                // Playback starts only for the selected row after a user click, because
                // isDefaultSelected is cleared only in the click listener.
                try {
                    itemBinding.soundAnimation.resumeAnimation()
                    // A new MediaPlayer is created for each preview; if creating it or starting it
                    // throws, the catch below only prints the stack trace.
                    val mp = MediaPlayer.create(itemBinding.root.context, soundUri)
                    mp.start()
                    // When playback ends, the animation is paused and its progress is set to a
                    // fixed end value.
                    mp.setOnCompletionListener {
                        itemBinding.soundAnimation.pauseAnimation()
                        itemBinding.soundAnimation.progress = 100f
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        override fun setListeners() {

        }
    }

    inner class ListHeaderViewHolder(private val itemBinding: ListHeaderBinding) :
        BaseViewHolder<NotificationSoundDataModel>(itemBinding.root) {
        override fun setData(t: NotificationSoundDataModel) {
            itemBinding.headerText.setText(t.soundName)
        }

        override fun setListeners() {

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationSoundDataModel>, position: Int) {
        holder.setData(soundsList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NotificationSoundDataModel> {
        // The viewType comes from getItemViewType, so only entries without a sound URI use the
        // header layout.
        if (viewType == VIEW_TYPE_HEADER) {
            val view = ListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListHeaderViewHolder(view)
        } else {
            val view = NotificationSoundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The separator is a Compose view, and its content is set once here when the holder is
            // created, not on each bind.
            view.separatorView.setContent {
                LocoAppTheme {
                    LocoSeparator()
                }
            }
            return SelectNotificationSoundViewHolder(view)
        }
    }

    fun setSelected(soundName: String) {
        // Both names are trimmed before the comparison, so " Chime " matches "Chime", and with no
        // match the position becomes -1. Nothing is notified here, so rows that are already bound
        // keep their old highlight until they are bound again.
        currentSelectedItemPosition = soundsList.indexOfFirst {
            it.soundName?.trim().toString() == soundName.trim().toString()
        }
    }

    companion object {
        const val VIEW_TYPE_SOUND = 0
        const val VIEW_TYPE_HEADER = 1
    }
}
