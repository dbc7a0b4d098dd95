/*
 * Checks the add-entity screens for drivers, users and consigners, reached when a category has no
 * entities yet. `withAddScreen` seeds a country code, signs in, opens the document navigation for
 * one entity type, and waits until the expected add screen shows `+91`. Only then does it hand the
 * backend, activity and NavController to the test body. Each test types values with `type`,
 * submits with `submit` to count POSTs to `{type}/entities` after either a toast or a request, and
 * on success waits with `awaitTemplates` for the template list. Because the POST count is
 * cumulative, a 0 followed by a 1 shows a refused submit and then exactly one accepted one.
 */
package com.ixlevio.documents

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * A driver, user or consigner document's category with none of them yet: the entity search goes on to the add screen;
 * its own checks refuse a bad form, a good one is added (POST {entity}/entities) and the flow goes on to its templates.
 */
@RunWith(RobolectricTestRunner::class)
class AddEntityJobTest {
    /**
     * The `screen` argument is the navigation destination id the add screen must reach. A wrong id
     * keeps the wait from ever passing.
     */
    private fun withAddScreen(type: String, screen: Int, test: (FakeBackend, AppCompatActivity, NavController) -> Unit): Unit = FakeBackend.startAll().use { backend ->
        AppStart.pointAppAt(backend)
        // The single country row gives the `+91` shown on the form and the `IN` code expected in
        // the stored entity.
        backend.state.insert("country_codes", mutableMapOf<String, Any>("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
        DocumentMaintenanceScreens.signIn(backend)
        // CategoryDocumentAdapter's extras for the category
        IntentNavigator().openDocumentNavigation(RuntimeEnvironment.getApplication(), Bundle().apply {
            putString("entity_type", type)
            putString("category", "$type document")
        })
        val activity = DocumentMaintenanceScreens.startedActivity() as AppCompatActivity
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Waiting for `+91` as well as the destination makes sure the country codes have loaded
        // before any typing or submitting.
        DocumentMaintenanceScreens.waitFor("the add screen with its country code", { DocumentMaintenanceScreens.texts(activity) }) {
            nav.currentDestination?.id == screen && "+91" in DocumentMaintenanceScreens.texts(activity)
        }
        test(backend, activity, nav)
    }

    /**
     * Resets toasts first, so an earlier toast cannot end the wait early. The wait ends on a toast
     * or on any request to the entities path. The returned count covers every POST so far, not
     * only this submit.
     */
    private fun submit(backend: FakeBackend, activity: AppCompatActivity, button: Int, type: String): Int {
        ShadowToast.reset()
        activity.findViewById<View>(button)!!.performClick()
        DocumentMaintenanceScreens.waitFor("the app's check or the request") { ShadowToast.getTextOfLatestToast() != null || backend.received().any { it.path == "$type/entities" } }
        return backend.received().count { it.method == "POST" && it.path == "$type/entities" }
    }

    private fun type(activity: AppCompatActivity, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> activity.findViewById<EditText>(id)!!.setText(text) }

    /**
     * On success the flow must land on the template list, and its header must show the new
     * entity's name.
     */
    private fun awaitTemplates(activity: AppCompatActivity, nav: NavController, value: String) {
        DocumentMaintenanceScreens.waitFor("the template list", { nav.currentDestination }) { nav.currentDestination?.id == R.id.documentTemplateListFragment }
        assertEquals(value, activity.findViewById<android.widget.TextView>(R.id.category_value_tv)!!.text.toString())
    }

    /**
     * An empty form is refused by the app with a name error and no POST. Filling the name and
     * phone then sends exactly one.
     */
    @Test fun aNamelessDriverIsRefusedAndANamedOneIsAdded() = withAddScreen("driver", R.id.addDriverFragment) { backend, activity, nav ->
        assertEquals(0, submit(backend, activity, R.id.submit_button, "driver"))
        assertEquals("Enter a valid name", ShadowToast.getTextOfLatestToast())
        type(activity, R.id.entity_value_et to "Mohan Lal", R.id.phone_input to "9876543210")
        assertEquals(1, submit(backend, activity, R.id.submit_button, "driver"))
        awaitTemplates(activity, nav, "Mohan Lal")
        val added = backend.state.table("document_entities").single()
        // The stored entity keeps the type, the typed name, the country code `IN` from the seeded
        // row, and the bare phone number.
        assertEquals(listOf("driver", "Mohan Lal", "IN", "9876543210"), listOf(added["entity"], added["value"], added["country_code"], added["phone_number"]))
    }

    /**
     * An email with nothing after `@` is refused before any request. Fixing only the email is then
     * enough for one POST.
     */
    @Test fun aUserWithABadEmailIsRefusedAndAGoodOneIsAdded() = withAddScreen("user", R.id.addUserFragment) { backend, activity, nav ->
        type(activity, R.id.name_et to "Priya Nair", R.id.email_et to "priya@", R.id.phone_input to "9876543211",
            R.id.password_et to "s3cret!", R.id.confirm_password_et to "s3cret!")
        assertEquals(0, submit(backend, activity, R.id.submit_btn, "user"))
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
        type(activity, R.id.email_et to "priya@acme.example")
        assertEquals(1, submit(backend, activity, R.id.submit_btn, "user"))
        awaitTemplates(activity, nav, "Priya Nair")
        assertEquals("priya@acme.example", backend.state.table("document_entities").single()["email"])
    }

    /** The consigner's second field is checked as an email (its login). */
    @Test fun aConsignerWithItsLoginAndPasswordIsAdded() = withAddScreen("company", R.id.addConsignerFragment) { backend, activity, nav ->
        type(activity, R.id.entity_value_et to "Acme Traders", R.id.name_et to "ops@acme.example", R.id.phone_input to "9876543212",
            R.id.password_et to "s3cret!", R.id.confirm_password_et to "s3cret!")
        assertEquals(1, submit(backend, activity, R.id.submit_button, "company"))
        awaitTemplates(activity, nav, "Acme Traders")
    }
}
