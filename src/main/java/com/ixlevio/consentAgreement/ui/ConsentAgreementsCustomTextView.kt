/*
 * Turns a format string set as this view's text into consent wording whose three legal-document
 * names are clickable links. Each setText injects dependencies, resolves the document URLs and
 * passes the formatted text, with one listener per name, to ViewUtils.buildClickableText. A click
 * hands a URL, a dated filename and an analytics event name to a shared DownloadManager. Detaching
 * releases that manager and clears the kept spans.
 */
package com.ixlevio.consentAgreement.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixlevio.R
import app.common.ColorHelper
import app.common.DateUtils
import app.common.DeviceUtils
import app.di2.AppComponent
import download.DownloadManager
import utils.ViewUtils
import javax.inject.Inject
import dagger.Lazy

class ConsentAgreementsCustomTextView @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
   /**
    * Filled by injectDependencies before buildConsentText reads it. Lazy defers creating
    * DeviceUtils until the first get.
    */
   @Inject
   lateinit var appUtils: Lazy<DeviceUtils>

   private var spannableText: SpannableStringBuilder? = null
   /**
    * Created on first use, which is either a link click or the release call on detach.
    */
   private val downloadManager by lazy { DownloadManager(context) }


   init {
      ColorHelper.getPrimaryColor().let {
         setLinkTextColor(it)
         highlightColor = it
      }
   }

   private fun injectDependencies() {
      AppComponent.getInstance().component.inject(this)
   }

   /**
    * Stores the result in spannableText. The URLs and the date are fixed when the text is built,
    * so a later click uses the values from the last setText.
    */
   private fun buildConsentText(text: String) =
      run {
         val tosUrl = appUtils.get().getLegalDocUrl(
            context, context.getString(R.string.termsofuse_pdf_suffix, "")
         )
         val ppUrl = appUtils.get().getLegalDocUrl(
            context, context.getString(R.string.privacypolicy_pdf_suffix, "")
         )
         val serviceAgreementUrl = appUtils.get().getLegalDocUrl(
            context, context.getString(R.string.serviceagreement_pdf_suffix, "")
         )
         val termsOfUseString = context.getString(R.string.terms_of_use)
         val privacyPolicyString = context.getString(R.string.privacy_policy)
         val serviceAgreementString = context.getString(R.string.service_agreement)
         // Taken once per build, so a download is named with the date the text was set, not the
         // date of the click.
         val currentDate = DateUtils.formatTimestamp(System.currentTimeMillis().toString())
         // The names fill the format in this order, so "Accept %1$s, %2$s and %3$s" links the
         // terms of use, the privacy policy and the service agreement, each to its own listener.
         ViewUtils.buildClickableText(this, arrayOf(
            Pair(termsOfUseString, View.OnClickListener { downloadTermsOfUse(tosUrl, currentDate, it) }),
            Pair(privacyPolicyString, View.OnClickListener { downloadPrivacyPolicy(ppUrl, currentDate, it) }),
            Pair(serviceAgreementString, View.OnClickListener {
               downloadServiceAgreement(
                  serviceAgreementUrl, currentDate, it)
            })), text.format(
            termsOfUseString, privacyPolicyString, serviceAgreementString)).also {
            spannableText = it
         }
      }

   private fun downloadTermsOfUse(
      termsOfUseUrl: String, currentDate: String, clickedView: View
   ) {
      downloadManager.downloadDocument(
         url = termsOfUseUrl,
         type = "type_doc_pdf",
         filename = resources.getString(R.string.termsofuse_filename, currentDate),
         analyticsEvent = "event_download_terms_of_use"
      )
   }

   private fun downloadPrivacyPolicy(
      privacyPolicyUrl: String, currentDate: String, clickedView: View
   ) {
      downloadManager.downloadDocument(
         url = privacyPolicyUrl,
         type = "type_doc_pdf",
         filename = resources.getString(R.string.privacypolicy_filename, currentDate),
         analyticsEvent = "event_download_privacy_policy"
      )
   }

   private fun downloadServiceAgreement(
      masterServiceAgreementUrl: String, currentDate: String, clickedView: View
   ) {
      downloadManager.downloadDocument(
         url = masterServiceAgreementUrl,
         type = "type_doc_pdf",
         filename = resources.getString(R.string.serviceagreement_filename, currentDate),
         analyticsEvent = "event_download_service_agreement"
      )
   }

   /**
    * Leaves no spans or link movement method on the detached view. The text assignment here also
    * goes through the overridden setText.
    */
   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      downloadManager.release()
      spannableText?.clearSpans()
      text = ""
      movementMethod = null
      spannableText = null
   }

   // Any text set here is used as a format for the clickable legal-document links
   override fun setText(text: CharSequence?, type: BufferType?) {
      injectDependencies()
      // Any non-null text, even an empty string, is rebuilt as a spannable. Only null takes the
      // plain TextView path.
      text?.run {
         super.setText(
            buildConsentText(toString()), BufferType.SPANNABLE
         )
      } ?: super.setText(text, type)
   }
}
