/*
 * Shows at most one clickable row carrying a fixed title, and setVisible switches between one row
 * and none. Each tap on the row calls clickListener with no position or data.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recyclerview.BaseViewHolder
import extensions.hide
import extensions.show
import app.viewbinding.StringItemBinding
import com.ixlevio.common.adapter.BaseListAdapter

class StringItemAdapter(
    private val title: String?,
    val clickListener: () -> Unit,

    ) : BaseListAdapter<StringItemAdapter.StringViewHolder, String>() {

    private var visible = true
    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        // Every bound row gets the same title; a null title becomes "", which hides the title
        // view.
        holder.setData(title ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        return StringViewHolder(
            StringItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // A full redraw makes the single row appear or disappear as getItemCount changes between 1
        // and 0.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return if (visible) 1 else 0
    }

    inner class StringViewHolder(private val itemBinding: StringItemBinding) :
        BaseViewHolder<String>(itemBinding.root) {
        init {
            // The whole item layout takes the click, so the row stays clickable even when its
            // title is hidden.
            itemBinding.itemLayout.setOnClickListener {
                invokeClick()
            }
        }

        private fun invokeClick() {
            clickListener.invoke()
        }

        override fun setData(t: String) {
            if (t.isEmpty())
                itemBinding.titleTv.hide()
            else  {
                itemBinding.titleTv.show()
                itemBinding.titleTv.text = t
            }

        }

        override fun setListeners() {
            //no listeners
        }

    }
}
