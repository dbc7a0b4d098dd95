/*
 * Checks four app rules in isolation under a plain Application. The first is chip handling in
 * ChipGroupController. The others are the day-boundary conversions of a picked time, driver search
 * matching, and the per-template document counts that the document routes report. Each test
 * instance starts a backend with DocumentMaintenanceRoutes and builds the app's ApiService on it
 * with Retrofit and Gson, so requests use the app's own endpoint declarations. The backend is
 * closed after each test.
 */
package com.ixlevio.maintenanceReminders

import api.ApiService
import app.extensions.toEndOfDay
import app.extensions.toStartOfDay
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.drivers.model.base.DriverModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Calendar

/** Task chips, the service date's day rule, driver search and the template document counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChipSearchTemplateRulesTest {
    private val backend = FakeBackend.start().also { it.register(DocumentMaintenanceRoutes(it.state)) }
    private val api: ApiService = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After fun tearDown() = backend.close()

    @Test fun chipsAreUniqueAndARemovedChipIsReportedOnce() {
        val context = RuntimeEnvironment.getApplication()
        // Material components need a Material theme on the context they are built from, so it is
        // set before the ChipGroup is created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val group = ChipGroup(context)
        val controller = ChipGroupController(group)
        var duplicates = 0
        val removed = mutableListOf<String>()
        controller.addChip("a@x.in", { removed += it }, { duplicates++ })
        controller.addChip("a@x.in", { removed += it }, { duplicates++ })
        controller.addChips(listOf("Oil", "Oil", "Brakes"))
        assertEquals(listOf("a@x.in", "Oil", "Brakes"), controller.getTitles())
        // Only the second email add reports a duplicate. addChips takes no duplicate callback, so
        // its repeated "Oil" is dropped without counting, leaving three titles.
        assertEquals(1, duplicates)
        (group.getChildAt(0) as Chip).performCloseIconClick()
        // Closing the first chip reports its title once, through the remove callback given when
        // that chip was added.
        assertEquals(listOf("a@x.in"), removed)
        controller.updateChips(listOf("Tyres"))
        // updateChips replaces the whole set, so three chips become the one new title.
        assertEquals(1, group.childCount)
    }

    @Test fun aPickedServiceDayIsStoredAsItsStartAndShownOnTheSameDay() {
        val picked = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 4, 15, 30) }.timeInMillis
        val stored = picked.toStartOfDay()
        val shown = Calendar.getInstance().apply { timeInMillis = stored.toEndOfDay() }
        // The check multiplies by 1000, treating the stored value as seconds, and requires it to
        // fall on a whole minute.
        assertEquals(0L, (stored * 1000) % 60_000)
        // Going through the end of the stored day, a 15:30 pick on the 4th shows as the 4th at
        // hour 23, not rolled into the next day.
        assertEquals(4, shown.get(Calendar.DAY_OF_MONTH))
        assertEquals(23, shown.get(Calendar.HOUR_OF_DAY))
    }

    @Test fun driversMatchBySearchTextInNameOrPhone() {
        val driver = DriverModel(name = "Ravi Kumar", phoneNumber = "9800012345")
        // Lowercase "kum" matches the capitalised name, so name matching ignores case. "00012"
        // matches the middle of the phone number.
        assertTrue(driver.doesSearchPresent("kum"))
        assertTrue(driver.doesSearchPresent("00012"))
        assertFalse(driver.doesSearchPresent("suresh"))
    }

    @Test fun templatesOfAVehicleCarryItsDocumentCount() {
        backend.state.insert("templates", linkedMapOf<String, Any>("id" to 3, "name" to "RC", "entity_type" to "vehicle"))
        backend.state.insert("templates", linkedMapOf<String, Any>("id" to 4, "name" to "Insurance", "entity_type" to "vehicle"))
        // The type and the file go as multipart form parts, so the backend counts one document of
        // template 3 for vehicle 7.
        val type = MultipartBody.Part.createFormData("document_type_id", "3")
        val file = MultipartBody.Part.createFormData("attachments[]", "rc.txt", "RC".toRequestBody("text/plain".toMediaType()))
        api.createDocumentDetail("vehicle", "7", arrayListOf(file), arrayListOf(type)).execute()

        val templates = api.getDocumentTemplates("vehicle", "7").execute().body()!!
        // Counts are per template: RC has the one uploaded document and Insurance has none.
        assertEquals(mapOf("RC" to 1, "Insurance" to 0), templates.associate { it.documentName to it.documentCount })
        // Vehicle 8 sees the same templates but none of vehicle 7's documents, so its counts sum
        // to zero. A null count is taken as zero.
        assertEquals(0, api.getDocumentTemplates("vehicle", "8").execute().body()!!.sumOf { it.documentCount ?: 0 })
    }
}
