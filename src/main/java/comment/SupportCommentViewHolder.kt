package comment

import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import utils.FileNameFormatter
import utils.ViewUtils
import app.viewbinding.CommentItemBinding
import java.util.Date

/**
 * ViewHolder for comments.
 *
 * Displays comment details such as user name, comment body,
 * and formatted timestamp using a binding-based layout.
 */
class SupportCommentViewHolder(
    private val itemBinding: CommentItemBinding
) : BaseViewHolder<CommentItemModel>(itemBinding.root) {

    /**
     * Rows of this holder need no click handling.
     */
    override fun setListeners() {
        // No listener required for this ViewHolder
    }

    override fun setData(t: CommentItemModel) {

        // Display user name
        ViewUtils.setText(itemBinding.commentByTv, t.userName)

        // Display comment body
        ViewUtils.setText(itemBinding.commentDescriptionTv, t.commentBody)

        // Format and display comment date-time
        val commentTime = t.createdAtEpoch
        // The date view is written only when a timestamp is present.
        commentTime?.let { time ->

            val formattedDate =
                DateFormats.instance
                    .formatDayMonthYearTime()
                    .format(Date(ViewUtils.toEpochMillis(time)))

            itemBinding.dateTv.setText(formattedDate)
        }

        // Display initials of the user
        ViewUtils.setText(
            itemBinding.userIconTv,
            t.userName?.let {
                // Initials are derived only from a non-null user name; otherwise null is passed.
                FileNameFormatter.getInitials(it)
            }
        )
    }
}
