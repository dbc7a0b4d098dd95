package com.ixlevio.maintenanceReminders

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Shows a list of titles as chips in a ChipGroup. Titles are unique: adding a title that is
 * already shown reports a duplicate instead. Removable chips (addChip) carry a close icon whose
 * tap removes the chip and reports its title.
 */
class ChipGroupController(private val chipGroup: ChipGroup) : DefaultLifecycleObserver {
    private val titles = linkedSetOf<String>()
    private var onChipRemoved: ((String) -> Unit)? = null

    constructor(layout: viewbinding.LayoutChipGroupBinding) : this(layout.chipGroup)

    fun setOnChipRemovedListener(listener: (String) -> Unit) {
        onChipRemoved = listener
    }

    /** Starts with no chips. */
    fun initChips() = clearChips()

    fun initChipGroup() = clearChips()

    fun initialize() = clearChips()

    fun clearChips() {
        titles.clear()
        chipGroup.removeAllViews()
    }

    /** Shows exactly these titles (read-only chips). */
    fun updateChips(chips: List<String>) {
        clearChips()
        addChips(chips)
    }

    /** Adds read-only chips for the titles not shown yet. */
    fun addChips(chips: List<String>) {
        chips.forEach { if (titles.add(it)) chipGroup.addView(createChip(it, null)) }
    }

    /** Adds a removable chip, or calls onDuplicate when the title is shown already. */
    fun addChip(title: String, onRemoved: (String) -> Unit, onDuplicate: () -> Unit) {
        if (!titles.add(title)) {
            onDuplicate()
            return
        }
        chipGroup.addView(createChip(title, onRemoved))
    }

    fun removeChip(title: String) {
        if (!titles.remove(title)) return
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as? Chip ?: continue
            if (chip.text.toString() == title) {
                chipGroup.removeView(chip)
                break
            }
        }
    }

    fun getTitles(): List<String> = titles.toList()

    private fun createChip(title: String, onRemoved: ((String) -> Unit)?) = Chip(chipGroup.context).apply {
        text = title
        isCloseIconVisible = onRemoved != null
        setOnCloseIconClickListener {
            removeChip(title)
            // The chip's own callback, else the group's listener.
            (onRemoved ?: onChipRemoved)?.invoke(title)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onChipRemoved = null
    }
}
