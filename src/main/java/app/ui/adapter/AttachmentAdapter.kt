/*
 * Shows attachment thumbnails from a list owned by the caller, each with a remove icon and a
 * thumbnail that opens a preview when tapped. The add and remove methods change that list in
 * place, fire the optional callbacks, tell addAdapterListener whether more items may be added and
 * redraw the whole list. The number of rows shown is capped at limit. View holders read the live
 * list by bindingAdapterPosition, so the list should only change through these methods to keep
 * rows and data in step.
 */
package app.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder
import extensions.loadImage
import extensions.setVisible
import app.viewbinding.AttachmentItemBinding
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter

/**
 * attachments is the caller's list and is mutated directly; getAttachmentList hands back this same
 * object.
 */
class AttachmentAdapter(
    val attachments: ArrayList<Attachment>,
    private var onPreviewListener: ((Uri?, Attachment, Int) -> Unit)?,
    val maxCount: Int?,
    private val addAdapterListener: (Boolean) -> Unit,

    ) : BaseListAdapter<AttachmentAdapter.AttachmentViewHolder, Attachment>() {

    private var onRemoveListener: ((Attachment) -> Unit)? = null
    private var onAddListener: ((Attachment) -> Unit)? = null
    private var onLimitReachedListener: ((Boolean) -> Unit)? = null
    /**
     * limit caps only the rows shown; items beyond it stay in attachments but are not displayed,
     * and null removes the cap.
     */
    private var limit : Int? = 50
    private var addEnabled = true

    private fun removeAttachment(attachment: Attachment) {
        attachments.remove(attachment)
        onRemoveListener?.invoke(attachment)
        // The limit callback gets true only when the list has just become empty, not when limit is
        // reached.
        onLimitReachedListener?.invoke(attachments.size == 0)
        notifyDataSetChanged()
    }

    fun addAttachment(attachment: Attachment) {
        this.attachments.add(attachment)
        onAddListener?.invoke(attachment)
        // Adding stays allowed while the size differs from maxCount and addEnabled is set. With
        // maxCount 3, the third add reports false; with a null maxCount, adding is reported as
        // allowed whenever it is enabled.
        addAdapterListener(maxCount != attachments.size && addEnabled)
        onLimitReachedListener?.invoke(attachments.size == 0)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        var count = attachments.size
        limit?.let {
            // The count is the smaller of size and limit: 60 attachments with limit 50 give 50
            // rows, and 10 give 10.
            if (attachments.size < it) count = attachments.size
            else count = it
        }
        return count
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.setData(attachments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            AttachmentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun removeAt(position: Int) {
        // The callback runs before removal, so it still sees the item at position; an out-of-range
        // position throws from the list access.
        onRemoveListener?.invoke(attachments[position])
        this.attachments.removeAt(position)
        onLimitReachedListener?.invoke(attachments.size == 0)
        notifyDataSetChanged()
    }

    fun setAddListener(listener: ((Attachment) -> Unit)?) {
        this.onAddListener = listener
    }

    fun setRemoveListener(listener: ((Attachment) -> Unit)?) {
        this.onRemoveListener = listener
    }

    fun addAllAttachments(list: List<Attachment>) {
        this.attachments.addAll(list)
        // Unlike addAttachment, this ignores addEnabled and fires neither the add callback nor the
        // limit callback.
        addAdapterListener(maxCount != attachments.size)
        notifyDataSetChanged()
    }

    fun setAddEnabled(addEnabled: Boolean) {
        this.addEnabled = addEnabled
        // The flag is passed straight to addAdapterListener, and the redraw updates every row's
        // remove icon.
        addAdapterListener(addEnabled)
        notifyDataSetChanged()
    }

    fun getAttachmentList(): List<Attachment> {
        return attachments
    }

    fun setPreviewListener(listener: ((Uri?, Attachment, Int) -> Unit)?) {
        this.onPreviewListener = listener
    }

    fun setLimit(maxLimit: Int?) {
        limit = maxLimit
    }

    fun getAddListener(): (Boolean) -> Unit {
        return addAdapterListener
    }

    fun getPreviewListener(): ((Uri?, Attachment, Int) -> Unit)? {
        return onPreviewListener
    }

    fun getIsAddEnabled(): Boolean {
        return addEnabled
    }

    inner class AttachmentViewHolder(private val itemBinding: AttachmentItemBinding) :
        BaseViewHolder<Attachment>(itemBinding.root) {
        init {
            itemBinding.ivRemove.setOnClickListener {
                handleRemove()
            }

            itemBinding.ivThumb.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // An attachment with no imageUri opens no preview.
                attachments[bindingAdapterPosition].imageUri?.let {
                    val uri = Uri.parse(it)
                    getPreviewListener()?.invoke(uri, attachments[bindingAdapterPosition], bindingAdapterPosition)
                }
            }
        }

        private fun handleRemove() {
            // NO_POSITION means the holder is no longer bound, so the tap is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                removeAttachment(attachments[bindingAdapterPosition])
                // removeAttachment does not call addAdapterListener, so the holder reports here
                // whether adding is allowed again; this check ignores addEnabled.
                getAddListener().invoke(maxCount != attachments.size)
            }
        }


        override fun setData(t: Attachment) {
            // PDFs get a fixed icon; other files load imageUri with a placeholder.
            if (ShareHelper.isPdf(mimeType = t.fileType))
                itemBinding.ivThumb.setImageResource(R.drawable.ic_pdf_thumb)
            else
                itemBinding.ivThumb.loadImage(t.imageUri, R.drawable.ic_stories_imageplaceholder)
            // The remove icon is shown only while adding is enabled.
            itemBinding.ivRemove.setVisible(getIsAddEnabled())

        }

        override fun setListeners() {
            //no listener
        }

    }
}
