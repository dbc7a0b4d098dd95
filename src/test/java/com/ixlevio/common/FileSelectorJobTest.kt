/*
 * Opens a document's details through IntentNavigator and checks that the attachment selector lists
 * the backend's two served attachments and shows the PDF thumbnail. The backend is seeded with
 * document permissions, a field type and one document. The stored user and loaded permissions come
 * first, and only then is the screen built from the intent that openDocumentNavigation started.
 * waitUntil pumps the main looper while the screen loads, and selectorIn finds the selector
 * anywhere in the fragment tree.
 */
package com.ixlevio.common

import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.access.PermissionsManager
import app.events2.UserSession
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import com.ixlevio.documents.DocumentNavigationActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.AppInitializer

/** The attachment selector of a document's details, opened from a document link (IntentNavigator.openDocumentNavigation). */
@RunWith(RobolectricTestRunner::class)
class FileSelectorJobTest {

    /**
     * Idles the main looper and sleeps 5 ms per pass until done() holds or five real seconds pass,
     * then asserts done(). shown is evaluated once after the wait and becomes the failure message;
     * by default it gives "null".
     */
    private fun waitUntil(shown: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue(shown().toString(), done())
    }

    /**
     * Searches depth-first. Each fragment is returned if it is a FileSelectorFragment; otherwise
     * its child fragments are searched. The first hit wins, and the result is null when no
     * fragment matches.
     */
    private fun selectorIn(fragments: List<Fragment>): FileSelectorFragment? =
        fragments.firstNotNullOfOrNull { it as? FileSelectorFragment ?: selectorIn(it.childFragmentManager.fragments) }

    @Test
    fun documentDetailsListTheServedAttachmentsInTheSelector() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val rw = mapOf("read" to true, "write" to true)
            // The permissions row is keyed by the same token the saved user holds and grants
            // documents read and write.
            backend.state.insert("permissions", mutableMapOf("authentication_token" to "token-1", "permissions" to mapOf("documents" to rw)))
            UserSession.saveUser(UserDataResponse().apply { loginId = "fleet1"; authenticationToken = "token-1" }, false)
            AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
            // The permissions load asynchronously, so the screen is opened only after
            // isInitialised turns true.
            waitUntil { PermissionsManager.permissions.isInitialised }
            // Field type 31 matches document_field_type_id 31 in the document's field below, tying
            // the value POL-778 to its field.
            backend.state.insert("document_field_types", mutableMapOf<String, Any>("id" to 31, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text"))
            backend.state.insert("documents", mutableMapOf<String, Any>("id" to 5, "entity_type" to "vehicle", "entity_id" to "7",
                "document_type_id" to 3, "document_type_name" to "Insurance", "fields" to listOf(mapOf("id" to 51, "value" to "POL-778", "document_field_type_id" to 31)),
                "attachments" to listOf(mapOf("id" to 1, "url" to backend.url() + "files/policy.pdf"), mapOf("id" to 2, "url" to backend.url() + "files/card.jpg"))))

            val app = RuntimeEnvironment.getApplication()
            // openDocumentNavigation starts an activity from the application context. Robolectric
            // records the start instead of launching it, so nextStartedActivity gives back the
            // intent used to build the screen.
            IntentNavigator().openDocumentNavigation(app, Bundle().apply {
                putString("document_id", "5"); putString("entity_type", "vehicle"); putString("entity_id", "7")
                putString("open_details_type", "show_document")
            })
            val screen = Robolectric.buildActivity(DocumentNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // On timeout, the message shows the requests made, the selector's current attachments
            // and the screen's visible texts.
            waitUntil({ backend.received().map { it.method + " " + it.path } + " " + selectorIn(screen.supportFragmentManager.fragments)?.getAttachments() + " " + AppStart.visibleTexts(screen.window.decorView) }) {
                selectorIn(screen.supportFragmentManager.fragments)?.getAttachments()?.size == 2
            }
            val selector = selectorIn(screen.supportFragmentManager.fragments)!!
            assertEquals(screen.getString(R.string.add_document_tag), selector.tag)
            // The names match the extensions of policy.pdf and card.jpg, in the order the backend
            // serves them.
            assertEquals(listOf("pdf", "jpg"), selector.getAttachments().map { it.name })
            val rows = selector.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            assertEquals(2, rows.adapter!!.itemCount)
            // The served PDF shows the PDF thumb (its kind is the attachment's fileType).
            waitUntil({ rows.childCount }) { rows.findViewHolderForAdapterPosition(0) != null }
            val thumb = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_thumb)!!
            // createdFromResId on the drawable's shadow gives the resource the thumbnail was
            // loaded from.
            assertEquals(R.drawable.ic_pdf_thumb, shadowOf(thumb.drawable!!).createdFromResId)
        }
    }
}
