/*
 * Pages through the Attachment list from its intent with a ViewPager2, one full-size ImageView per
 * page. The arrows and swipes both change the pager's currentItem, and the page-change callback
 * runs showPosition so the counter and arrows follow it.
 */
package com.ixlevio.documents

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewbinding.AttachmentDisplayBinding
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.bumptech.glide.Glide
import com.ixlevio.R

/**
 * Shows a document's attachments one a page (IntentNavigator.openDocumentAttachment): extras
 * attachment_list (Attachments), attachment_position (the first page) and is_editable. Pictures
 * are drawn in the page; a PDF shows its thumbnail and opens in a PDF viewer when tapped.
 */
class DocumentAttachmentDisplayActivity : AppCompatActivity() {
    lateinit var binding: AttachmentDisplayBinding
    private var attachments: List<Attachment> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttachmentDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 adds the typed getParcelableArrayListExtra; older versions use the untyped one. A
        // missing extra gives an empty list and no pages.
        attachments = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra("attachment_list", Attachment::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra("attachment_list")) ?: emptyList()
        title = getString(R.string.attachments)
        val pager = binding.displayAttachmentViewPager
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
        // showPosition hides the arrow at either end, so a click only comes when that page exists.
        binding.previousArrowIv.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        binding.nextArrowIv.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        // Clamps the requested page: 7 with 5 attachments opens index 4, the last; an empty list
        // gives 0.
        val start = intent.getIntExtra("attachment_position", 0).coerceIn(0, maxOf(attachments.size - 1, 0))
        pager.setCurrentItem(start, false)
        // Called directly because moving to the page the pager is already on, such as 0, may fire
        // no onPageSelected.
        showPosition(start)
    }

    /** "2/5" over the pager; an arrow shows only when there is a page that way. */
    private fun showPosition(position: Int) {
        // With no attachments the counter is blank and, since size - 1 is -1, both arrows hide.
        binding.attachmentCountTv.text = if (attachments.isEmpty()) "" else "${position + 1}/${attachments.size}"
        binding.previousArrowIv.visibility = if (position > 0) ImageView.VISIBLE else ImageView.INVISIBLE
        binding.nextArrowIv.visibility = if (position < attachments.size - 1) ImageView.VISIBLE else ImageView.INVISIBLE
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = attachments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // ViewPager2 requires pages that fill it, hence MATCH_PARENT in both directions.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val attachment = attachments[position]
            val page = holder.itemView as ImageView
            // Holders are recycled, so each branch sets both the image and the click listener.
            if (ShareHelper.isPdf(attachment.fileType)) {
                page.setImageResource(R.drawable.ic_pdf_thumb)
                page.setOnClickListener {
                    // A null url makes the tap do nothing; runCatching swallows the failure when
                    // no app can show a PDF.
                    attachment.url?.let { url ->
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")) }
                    }
                }
            } else {
                page.setOnClickListener(null)
                // Glide ties the load to the view, so it replaces any earlier load on a recycled
                // page.
                Glide.with(page).load(attachment.imageUri).placeholder(R.drawable.ic_stories_imageplaceholder).into(page)
            }
        }
    }
}
