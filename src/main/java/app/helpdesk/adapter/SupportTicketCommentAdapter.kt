/*
 * Lists support ticket comments. At bind time, each SupportTicketComment is turned into a
 * CommentItemModel of body, author and creation time, which the shared comment view holder
 * renders.
 */
package app.helpdesk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.CommentItemBinding
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.helpdesk.models.SupportTicketComment
import comment.CommentItemModel
import comment.SupportCommentViewHolder

class SupportTicketCommentAdapter(supportTicketComments: MutableList<SupportTicketComment>) : BaseListAdapter<SupportCommentViewHolder, SupportTicketComment>() {

    init {
        // The constructor's list becomes the data that the adapter binds from.
        mConfigList = supportTicketComments
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SupportCommentViewHolder(CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SupportCommentViewHolder, position: Int) {
        mConfigList[position].let { alert ->
            holder.setData(CommentItemModel(alert.commentBody, alert.author, alert.createdAt))
        }
    }

}
