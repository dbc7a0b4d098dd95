/*
 * Covers the vehicle document category: searching vehicles, a vehicle's templates, and a
 * template's documents with expiry, reminders and paging. `withVehicleSearch` seeds vehicle 5,
 * opens the navigation for the vehicle category and waits until the vehicle is listed. Each test
 * then adds its own rows to the backend before tapping into the vehicle, so the seeded data is
 * served when the screens load. The tests check a search that offers to add a new vehicle, the
 * expiry and reminder labels, loading a second page, and a refused template load.
 */
package com.ixlevio.documents

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vehicle document category (IntentNavigator.openDocumentNavigation): the entity search, the vehicle's templates and a template's documents. */
@RunWith(RobolectricTestRunner::class)
class DocumentTemplatesJobTest {
    /**
     * The vehicle row is seeded before the screen opens, so the first load already lists it. Every
     * test starts from that list.
     */
    private fun withVehicleSearch(test: (FakeBackend, AppCompatActivity, NavController) -> Unit): Unit = FakeBackend.startAll().use { backend ->
        AppStart.pointAppAt(backend)
        backend.register(DocumentMaintenanceRoutes(backend.state))
        DocumentMaintenanceScreens.signIn(backend)
        backend.state.insert("document_entities", mapOf("entity" to "vehicles", "id" to 5, "value" to "KA01AB1234"))
        IntentNavigator().openDocumentNavigation(RuntimeEnvironment.getApplication(), Bundle().apply {
            putString("entity_type", "vehicle")
            putString("category", "Vehicle document")
        })
        val activity = DocumentMaintenanceScreens.startedActivity() as AppCompatActivity
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        DocumentMaintenanceScreens.waitFor("the served vehicle", { DocumentMaintenanceScreens.texts(activity) }) { "KA01AB1234" in DocumentMaintenanceScreens.texts(activity) }
        test(backend, activity, nav)
    }

    /** Types into the search box; the search runs after the controller's 500 ms pause (real time, off the main thread). */
    private fun search(activity: AppCompatActivity, query: String, shown: () -> Boolean) {
        // Passing false sets the query without submitting, so only the text-change path runs the
        // search.
        activity.findViewById<SearchView>(R.id.search_view)!!.setQuery(query, false)
        DocumentMaintenanceScreens.waitFor("the search for $query", { DocumentMaintenanceScreens.texts(activity) }, shown)
    }

    /** A query keeps the matching vehicles; one that matches none offers to add that vehicle, its number filled in. */
    @Test fun aSearchWithoutMatchOffersToAddThatVehicle() = withVehicleSearch { _, activity, nav ->
        search(activity, "zz") { activity.findViewById<View>(R.id.add_new_entity_layout)!!.isShown }
        search(activity, "ka01") { "KA01AB1234" in DocumentMaintenanceScreens.texts(activity) && !activity.findViewById<View>(R.id.add_new_entity_layout)!!.isShown }
        search(activity, "MH12") { activity.findViewById<View>(R.id.add_new_entity_layout)!!.isShown }
        // The add offer's title echoes the unmatched query.
        assertEquals(listOf("MH12", "Tap to add vehicle"), listOf(R.id.add_new_entity_title, R.id.add_new_entity_button).map { activity.findViewById<TextView>(it)!!.text.toString() })
        activity.findViewById<View>(R.id.add_new_entity_button)!!.performClick()
        // The add screen opens with the number field filled with the query.
        DocumentMaintenanceScreens.waitFor("the add vehicle screen", { nav.currentDestination }) { activity.findViewById<EditText?>(R.id.et_vehicle_number)?.text?.toString() == "MH12" }
    }

    /**
     * A template holding documents opens its list: an expired and a coming expiry are told apart, a set reminder shows
     * its date; a card opens the document.
     */
    @Test fun aTemplatesDocumentsShowTheirExpiryAndReminderAndOpen() = withVehicleSearch { backend, activity, nav ->
        val now = System.currentTimeMillis() / 1000
        backend.state.insert("templates", mapOf("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
        backend.state.insert("document_field_types", mapOf("id" to 11, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text"))
        // One policy expired a day (86,400 seconds) ago, and one expires in 40 days.
        for ((policy, expiry) in listOf("POL-OLD" to now - 86_400, "POL-NEW" to now + 40 * 86_400)) {
            val doc = backend.state.insert("documents", mapOf("name" to "Insurance", "document_type_name" to "Insurance", "document_type_id" to 3, "entity_type" to "vehicle",
                "entity_id" to 5, "expiry_date" to expiry, "last_modified" to now, "fields" to listOf(mapOf("document_field_type_id" to 11, "value" to policy)), "attachments" to emptyList<Any>()))
            // Only the coming policy gets a reminder. Its due date is the expiry in milliseconds,
            // with the overdue date seven days earlier.
            if (policy == "POL-NEW") backend.state.insert("valra_vex", mapOf("document_id" to doc["id"], "due_date" to expiry * 1000, "over_due_date" to (expiry - 7 * 86_400) * 1000))
        }
        // The first row of the vehicle list is the only seeded vehicle.
        activity.findViewById<View>(R.id.recycler_view)!!.let { (it as androidx.recyclerview.widget.RecyclerView).getChildAt(0).performClick() }
        // The template card shows its document count, `2`, next to its name.
        DocumentMaintenanceScreens.waitFor("the vehicle's templates with their counts", { DocumentMaintenanceScreens.dump(activity.window.decorView) + backend.received().map { it.method + " " + it.path } }) { DocumentMaintenanceScreens.texts(activity).containsAll(listOf("Insurance", "2")) }
        // Climbs from the template's label to its clickable ancestor, as `click` does in
        // AddDocumentJobTest.
        DocumentMaintenanceScreens.find(activity.window.decorView) { it is TextView && it.text.toString() == "Insurance" && it.isShown }!!.let { var v: View = it; while (!v.hasOnClickListeners()) v = v.parent as View; v }.performClick()
        // Both documents show an `Added on` line once the per-template list has loaded.
        DocumentMaintenanceScreens.waitFor("the template's documents", { DocumentMaintenanceScreens.texts(activity) }) { nav.currentDestination?.id == R.id.perTemplateDocumentsListFragment && DocumentMaintenanceScreens.texts(activity).count { it.startsWith("Added on") } == 2 }
        val shown = DocumentMaintenanceScreens.texts(activity)
        // Each of expired, expiring and reminder appears exactly once. With a failure, the shown
        // texts are printed.
        assertEquals(shown.toString(), listOf(1, 1, 1), listOf("Expired on", "Expiring on", "Reminder on").map { p -> shown.count { it.startsWith(p) } })
        // The shown list with three items: the add-document card and the two documents.
        val cards = DocumentMaintenanceScreens.find(activity.window.decorView) { it.id == R.id.recycler_view && it.isShown && (it as androidx.recyclerview.widget.RecyclerView).adapter?.itemCount == 3 } as androidx.recyclerview.widget.RecyclerView
        // Child 2 is the third card. The wait below expects it to open the POL-NEW document.
        cards.getChildAt(2).performClick()
        DocumentMaintenanceScreens.waitFor("the second document's details", { DocumentMaintenanceScreens.dump(activity.window.decorView) }) { DocumentMaintenanceScreens.find(activity.window.decorView) { it is EditText && it.text.toString() == "POL-NEW" } != null }
    }

    /** A template with 51 documents: the list shows the first 50, and scrolling to its end adds the 51st alone. */
    @Test fun scrollingPastTheFirst50DocumentsAddsTheRestOnce() = withVehicleSearch { backend, activity, nav ->
        backend.state.insert("templates", mapOf("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
        // Fifty-one documents under template 3, all with the same last-modified value.
        for (i in 1..51) backend.state.insert("documents", mapOf("name" to "Insurance", "document_type_name" to "Insurance", "document_type_id" to 3,
            "entity_type" to "vehicle", "entity_id" to 5, "last_modified" to 1_780_000_000L, "fields" to emptyList<Any>(), "attachments" to emptyList<Any>()))
        activity.findViewById<View>(R.id.recycler_view)!!.let { (it as androidx.recyclerview.widget.RecyclerView).getChildAt(0).performClick() }
        DocumentMaintenanceScreens.waitFor("the vehicle's templates", { DocumentMaintenanceScreens.texts(activity) }) { "Insurance" in DocumentMaintenanceScreens.texts(activity) }
        DocumentMaintenanceScreens.find(activity.window.decorView) { it is TextView && it.text.toString() == "Insurance" && it.isShown }!!.let { var v: View = it; while (!v.hasOnClickListeners()) v = v.parent as View; v }.performClick()
        // Only matches while the per-template list is the current destination, so the template
        // list's recycler is never taken.
        val cards = { DocumentMaintenanceScreens.find(activity.window.decorView) { it.id == R.id.recycler_view && it.isShown && nav.currentDestination?.id == R.id.perTemplateDocumentsListFragment } as androidx.recyclerview.widget.RecyclerView? }
        // the add-document card and the first 50 documents
        DocumentMaintenanceScreens.waitFor("the first 50 documents") { cards()?.adapter?.itemCount == 51 }
        // A scroll far beyond the content reaches the list's end and starts loading the next page.
        cards()!!.scrollBy(0, 100_000)
        DocumentMaintenanceScreens.waitFor("the next documents", { backend.received().map { it.path + " " + it.query } }) { cards()!!.adapter!!.itemCount > 51 }
        // One add card plus all 51 documents, so the last document was added once.
        assertEquals(52, cards()!!.adapter!!.itemCount)
    }

    /** A template load the server refuses hides the loader and shows the server's message. */
    @Test fun aRefusedTemplateLoadHidesTheLoaderAndShowsTheMessage() = withVehicleSearch { backend, activity, _ ->
        backend.route("GET", "vehicle/5/templates") { FakeBackend.Response(500, mapOf("error" to "Templates are down")) }
        activity.findViewById<View>(R.id.recycler_view)!!.let { (it as androidx.recyclerview.widget.RecyclerView).getChildAt(0).performClick() }
        DocumentMaintenanceScreens.waitFor("the message", { backend.received().map { it.path } }) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Templates are down" }
        val list = com.ixlevio.ScreenSteps.fragment(activity, com.ixlevio.documents.fragments.TemplateListFragment::class.java)!!
        // After the refusal, the template list's loader is no longer shown.
        assertEquals(false, list.requireView().findViewById<View>(R.id.loader)!!.isShown)
    }
}
