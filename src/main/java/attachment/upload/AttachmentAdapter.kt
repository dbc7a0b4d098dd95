/*
 * Keeps an ordered list of attachments and shows at most a display limit of them as thumbnail rows
 * in a RecyclerView. Add, remove, replace and multi-selection calls change the shared list in
 * place. After a change they report through addAdapterListener whether another file may be added,
 * and through optional hooks whether the list is now empty. Row holders look items up by adapter
 * position when tapped, so every change to the list has to be followed by the matching notify
 * call.
 */
package attachment.upload

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemAttachmentBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import extensions.loadImage
import extensions.setCornerRadiusRes
import extensions.setVisible

class AttachmentAdapter(
    val attachments: ArrayList<Attachment>,
    var clickListener: ((Uri, Attachment, Int) -> Unit)? ,
    val maxFileCount: Int?,
    val addAdapterListener: (Boolean) -> Unit
) : BaseListAdapter<AttachmentAdapter.AttachmentViewHolder, Attachment>() {


    /**
     * Optional hooks, each invoked with ?. so an unset one is skipped: emptyStateListener gets
     * true once the list is empty, removeListener sees an item before it is removed, and
     * addListener sees it after it is added.
     */
    private var emptyStateListener: ((Boolean) -> Unit)? = null
    private var removeListener: ((Attachment) -> Unit)? = null
    private var addListener: ((Attachment) -> Unit)? = null
    /**
     * Caps getItemCount, and null means no cap; items beyond the cap stay in attachments but get
     * no row.
     */
    private var displayLimit: Int? = 50
    private var multiSelectionEnabled = true

    val isMultiSelectionEnabled
        get() = multiSelectionEnabled

    /**
     * The flag sent to addAdapterListener is true while the count differs from maxFileCount and
     * multi-selection is on; with maxFileCount 3 and two items, adding a third sends false.
     */
    fun addAttachment(attachment: Attachment) {
        attachments.add(attachment)
        addListener?.invoke(attachment)
        addAdapterListener.invoke(attachments.size != maxFileCount && isMultiSelectionEnabled)
        emptyStateListener?.invoke(attachments.size == 0)
        // Notifies only when the new item falls inside the visible range: with limit 50 and 50
        // items already present, the new lastIndex is 50, so no row is inserted.
        if (attachments.lastIndex < (displayLimit ?: Int.MAX_VALUE))
            notifyItemInserted(attachments.lastIndex)
    }

    fun getAttachmentList(): List<Attachment> = attachments

    fun removeAttachment(position: Int) {
        removeListener?.invoke(attachments[position])
        // countBefore is the capped row count, not the list size. Example: 60 items, remove index
        // 3: countBefore is 50, row 3 is removed, itemCount is still 50, so a row is inserted at
        // 49 for the item that slid into view.
        val countBefore = itemCount
        attachments.removeAt(position)
        emptyStateListener?.invoke(attachments.size == 0)
        if (position < countBefore) {
            notifyItemRemoved(position)
            if (itemCount == countBefore) notifyItemInserted(countBefore - 1)
        }
    }

    /**
     * Refills the same list instance rather than replacing it, so anything holding that instance
     * sees the new items, then rebinds every row.
     */
    fun replaceAttachments(list: List<Attachment>) {
        attachments.clear()
        attachments.addAll(list)
        addAdapterListener.invoke(attachments.size != maxFileCount)
        notifyDataSetChanged()
    }

    fun setMultiSelectionEnabled(multiple: Boolean) {
        multiSelectionEnabled = multiple
        addAdapterListener(attachments.size != maxFileCount && multiSelectionEnabled)
        // Rebinding all rows refreshes each delete icon, whose visibility setData ties to this
        // flag.
        notifyItemRangeChanged(0, attachments.size)
    }

    inner class AttachmentViewHolder constructor(private val itemBinding: ItemAttachmentBinding) :
        BaseViewHolder<Attachment>(itemBinding.root) {

        /**
         * Click handlers are attached once per holder and read bindingAdapterPosition at click
         * time, because a recycled holder shows different items over its life.
         */
        init {
            setRadiusAndColors()
            itemBinding.attachmentDeleteIv.setOnClickListener { removeItem() }

            itemBinding.root.setOnClickListener {
                // NO_POSITION shows up while a row is being removed or is not yet laid out;
                // indexing the list with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Rows whose attachment has no imageUri ignore taps.
                attachments[bindingAdapterPosition].imageUri?.let { imageUri ->
                    clickListener?.invoke(
                        Uri.parse(imageUri),
                        attachments[bindingAdapterPosition],
                        bindingAdapterPosition
                    )
                }
            }
        }


        /**
         * After removal, reports whether the count now differs from maxFileCount.
         */
        private fun removeItem() {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                removeAttachment(bindingAdapterPosition)
                addAdapterListener.invoke(attachments.size != maxFileCount)
            }
        }

        private fun setRadiusAndColors() {
            itemBinding.attachmentThumbIv.setCornerRadiusRes(R.dimen.dimen_06_dp)
            itemBinding.attachmentThumbIv.setBackgroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.grey_06
                )
            )
        }

        override fun setListeners() {
            // listeners done in init
        }


        /**
         * Document types get a fixed icon; every other type loads imageUri, with a placeholder
         * shown until it arrives.
         */
        override fun setData(data: Attachment) {
            if (ShareHelper.isDocumentType(data.mimeType))
                itemBinding.attachmentThumbIv.setImageResource(R.drawable.ic_document_thumb)
            else
                itemBinding.attachmentThumbIv.loadImage(
                    data.imageUri,
                    R.drawable.ic_stories_imageplaceholder
                )

            itemBinding.attachmentNameTv.text = data.name

            // A null size leaves the size text as it was; otherwise the value is formatted as a
            // short date-time.
            data.size?.let {
                itemBinding.attachmentSizeTv.text =
                    DateFormats.instance.formatShortDateTime().format(it)
            }

            itemBinding.attachmentDeleteIv.setVisible(isMultiSelectionEnabled)
        }
    }

    /**
     * Returns the smaller of list size and displayLimit, for example 70 items with a limit of 50
     * gives 50.
     */
    override fun getItemCount(): Int {
        if (displayLimit == null || attachments.size < displayLimit!!)
            return attachments.size
        return displayLimit!!
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.setData(attachments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Compose content is set once per created holder, not on each bind.
        binding.composeView.setContent(AttachmentComposables.thumbnailContent())
        return AttachmentViewHolder(binding)
    }

}
