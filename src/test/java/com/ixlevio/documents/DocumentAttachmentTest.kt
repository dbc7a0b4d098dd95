/*
 * Covers a document upload through the app's Retrofit API, the attachment viewer activity, and the
 * PDF and document-kind checks in ShareHelper. The upload test posts the multipart parts for
 * vehicle 7. It reads the stored attachment back over plain HTTP, then checks the document list
 * filter and the per-type counts. The viewer test opens DocumentAttachmentDisplayActivity with the
 * extras the navigator puts and checks the position text and arrow visibility. The last test
 * checks `isPdf` and `isDocumentType` on MIME types, kind names, URLs and null. The backend is a
 * field, made per test instance and closed after each test.
 */
package com.ixlevio.documents

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import api.ApiService
import app.documents2.VehicleDocumentFilter
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A document uploaded with an attachment, the attachment screen IntentNavigator opens, and the file-kind rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentAttachmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own backend with the document
     * routes registered. `tearDown` closes it.
     */
    private val backend = FakeBackend.start().also { it.register(DocumentMaintenanceRoutes(it.state)) }
    /**
     * A Retrofit client aimed at the fake backend, with Gson decoding the responses into the app's
     * models.
     */
    private val api: ApiService = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After fun tearDown() = backend.close()

    @Test fun documentUploadedWithAnAttachmentIsListedUnderItsVehicleAndServesTheFile() {
        // The parts as DocumentDetailsViewModel names them (attachments[], document_type_id, field values).
        val file = MultipartBody.Part.createFormData("attachments[]", "rc.txt", "RC copy".toRequestBody("text/plain".toMediaType()))
        val fields = arrayListOf(
            MultipartBody.Part.createFormData("document_type_id", "3"),
            MultipartBody.Part.createFormData("document_field_values[][document_field_type_id]", "11"),
            MultipartBody.Part.createFormData("document_field_values[][value]", "KA01AB1234"),
        )
        // Posts for entity 7 under the `vehicle` type. The saved document's single field must echo
        // the posted value.
        val saved = api.createDocumentDetail("vehicle", "7", arrayListOf(file), fields).execute().body()!!
        assertEquals("KA01AB1234", saved.fields!!.single().value)

        val url = saved.attachments!!.single().url!!
        // A bare OkHttp call fetches the served URL, showing the backend stores the uploaded bytes
        // as sent.
        assertEquals("RC copy", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
        // Reads the first page of up to 100 documents. Exactly the new one must pass the vehicle
        // filter for entity 7.
        val vehicleDocs = api.getDocuments(0, 100).execute().body()!!.filter { VehicleDocumentFilter().test(it) && it.entityId == 7 }
        assertEquals(listOf(saved.id), vehicleDocs.map { it.id })
        // The type counts must now show one vehicle document.
        assertEquals(1, api.getDocumentTypeCounts().execute().body()!!.vehicle)
    }

    @Test fun attachmentScreenShowsThePositionAndOnlyTheArrowsThatLeadSomewhere() {
        // Three attachments, and position 1 opens on the middle one, a server PDF.
        val list = arrayListOf(Attachment("content://a/1.jpg", "1.jpg"), Attachment("http://x/2.pdf", "pdf", 5), Attachment("content://a/3.jpg", "3.jpg"))
        // The extras IntentNavigator.openDocumentAttachment puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentAttachmentDisplayActivity::class.java).putExtras(Bundle().apply {
            putParcelableArrayList("attachment_list", list)
            putInt("attachment_position", 1)
            putBoolean("is_editable", false)
        })
        val activity = Robolectric.buildActivity(DocumentAttachmentDisplayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The count is 1-based, so position 1 shows `2/3`. The middle item has an earlier one, so
        // the previous arrow shows.
        assertEquals("2/3", activity.binding.attachmentCountTv.text.toString())
        assertEquals(View.VISIBLE, activity.binding.previousArrowIv.visibility)

        activity.binding.nextArrowIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", activity.binding.attachmentCountTv.text.toString())
        // On the last item there is nothing further, so the next arrow is made INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, activity.binding.nextArrowIv.visibility)
    }

    @Test fun pdfIsToldFromTypeNameOrUrl() {
        assertTrue(ShareHelper.isPdf("application/pdf"))
        assertTrue(ShareHelper.isPdf("pdf"))
        // Ends in `.PDF` in upper case with a query string after it, and is still told as a PDF.
        assertTrue(ShareHelper.isPdf("https://files/x/Report.PDF?sig=1"))
        assertFalse(ShareHelper.isPdf("image/jpeg"))
        // A null type is not a PDF.
        assertFalse(ShareHelper.isPdf(null))
        assertTrue(ShareHelper.isDocumentType("application/pdf"))
        assertFalse(ShareHelper.isDocumentType("image/png"))
        // A server attachment is named by its kind ("pdf"/"jpg"), so its fileType tells a PDF.
        assertTrue(ShareHelper.isPdf(Attachment("http://x/2", "pdf", 5).fileType))
    }
}
