/*
 * Writes small files into the app's cache directory and checks the multipart parts that
 * FilePartBuilder builds from their Uris: content type, length and Content-Disposition. Also
 * checks the plain-text body that ViewUtils builds for form fields.
 */
package app.common

import android.net.Uri
import base.BaseApplication
import java.io.File
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import utils.ViewUtils

/** The multipart pieces the KYC and support-ticket uploads are built from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UploadPartsTest.App::class)
class UploadPartsTest {
    /**
     * Runs the tests under BaseApplication instead of the default application.
     */
    class App : BaseApplication()

    @Test
    fun filePartCarriesTheFileNameTypeAndBytes() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        /**
         * The upper-case extension still yields image/jpeg.
         */
        val photo = File(dir, "pan.JPG").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        /**
         * The bracketed field name is kept literally in the header.
         */
        val part = FilePartBuilder.createFilePart("kyc_documents[][file]", Uri.fromFile(photo))!!
        assertEquals("image/jpeg", part.body.contentType().toString())
        /**
         * The length equals the three bytes written.
         */
        assertEquals(3L, part.body.contentLength())
        assertTrue(part.headers!!["Content-Disposition"]!!.contains("name=\"kyc_documents[][file]\"; filename=\"pan.JPG\""))

        val certificate = File(dir, "gst.pdf").apply { writeText("%PDF-1.4") }
        assertEquals("application/pdf", FilePartBuilder.createFilePart("f", Uri.fromFile(certificate))!!.body.contentType().toString())
    }

    @Test
    fun textFieldIsPlainText() {
        val body = ViewUtils.toPartBody("android_app")
        assertTrue(body.contentType().toString().startsWith("text/plain"))
        // The body is written into an Okio buffer to read its text back.
        assertEquals("android_app", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
