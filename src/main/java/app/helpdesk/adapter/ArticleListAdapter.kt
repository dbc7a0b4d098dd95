/*
 * Shows a list of articles, one row per Article taken by position from the base adapter's
 * mConfigList. When a bound row is tapped, its article URL goes to the callback given in the
 * constructor.
 */
package app.helpdesk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemArticleBinding
import com.ixlevio.R
import com.ixlevio.common.adapter.BaseListAdapter
import com.ixlevio.helpdesk.models.Article
import extensions.setOptionalText

class ArticleListAdapter(val onItemClickCallBack: (String) -> Unit) : BaseListAdapter<ArticleListAdapter.ArticleViewHolder, Article>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.setData(mConfigList[position])
    }

    inner class ArticleViewHolder(private val binding: ItemArticleBinding) : BaseViewHolder<Article>(binding.root) {

        override fun setData(data: Article) {
            binding.faqTitleTv.setOptionalText(data.articleTitle)
            // The style is picked on every bind, not once per holder, because a recycled row can
            // switch between a normal item and a more-article item. A true isMoreArticleItem gets
            // the semibold style; anything else gets regular.
            TextViewCompat.setTextAppearance(
                binding.faqTitleTv,
                if (data.isMoreArticleItem)
                    R.style.BodySemiBold16sp2sp
                else R.style.BodyRegular16sp2sp
            )

            // The listener is set here rather than in setListeners so that it captures this row's
            // current Article.
            binding.root.setOnClickListener {
                onItemClickCallBack.invoke(data.articleUrl)
            }
        }

        override fun setListeners() {

        }
    }
}
