/*
 * Renders paginated alert comments as rows showing author, comment text, a formatted timestamp and
 * the author's initials. createItemViewHolder inflates its own CommentItemBinding from the
 * parent's context rather than using the view passed in. onBindViewHolder hands each item to the
 * holder's setData.
 */
package alerts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.PaginatedListAdapter
import app.format.DateFormats
import app.recyclerview.BaseViewHolder
import app.viewbinding.CommentItemBinding
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertDetailCommentsModel
import java.util.Date
import java.util.concurrent.TimeUnit
import utils.FileNameFormatter
import utils.ViewUtils

class CommentsAdapter : PaginatedListAdapter<AlertDetailCommentsModel>() {

    inner class CommentViewHolder(itemBinding: CommentItemBinding) :
        BaseViewHolder<AlertDetailCommentsModel>(itemBinding.root) {
        private val binding = itemBinding

        override fun setData(t: AlertDetailCommentsModel) {
            ViewUtils.setTextOrHide(binding.commentByTv, t.userName)
            ViewUtils.setTextOrHide(binding.commentDescriptionTv, t.comment)
            // createdAt holds seconds, so it is converted to milliseconds before building the
            // Date; for example 1,700,000,000 becomes 1,700,000,000,000. When createdAt is null
            // the time text is not assigned.
            t.createdAt?.let {
                val date = TimeUnit.SECONDS.toMillis(it)
                binding.commentTimeTv.text = DateFormats.instance.formatDayMonthYearTime()
                    .format(Date(date))
            }
            // A null user name passes null through to setTextOrHide instead of computing initials.
            ViewUtils.setTextOrHide(
                binding.userIconTv,
                t.userName?.let { FileNameFormatter.getInitials(it) }
            )
        }

        /**
         * This holder attaches no listeners.
         */
        override fun setListeners() {

        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.comment_item
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflatedView: View,
        parent: ViewGroup
    ): BaseViewHolder<AlertDetailCommentsModel> {
        val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AlertDetailCommentsModel>, position: Int) {
        holder.setData(getItem(position))
    }

}
